/*
 * Hilt entry point for ChangeFragment, installed in FragmentComponent. Its one method injects the
 * fragment's dependencies from the component belonging to that fragment.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeFragment_GeneratedInjector {
  void injectChangeFragment(ChangeFragment changeFragment);
}
