/*
 * Hilt entry point installed in the fragment component. Calling injectResponseFragment fills the
 * fragment's injected members from that component.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResponseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResponseFragment_GeneratedInjector {
  void injectResponseFragment(ResponseFragment responseFragment);
}
