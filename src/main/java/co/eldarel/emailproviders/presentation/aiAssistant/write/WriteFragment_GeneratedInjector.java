/*
 * Hilt entry point installed in the fragment component. Calling injectWriteFragment fills the
 * fragment's injected members from that component.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteFragment_GeneratedInjector {
  void injectWriteFragment(WriteFragment writeFragment);
}
