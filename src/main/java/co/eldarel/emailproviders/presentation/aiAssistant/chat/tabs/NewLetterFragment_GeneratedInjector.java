/*
 * Hilt entry point for NewLetterFragment, installed in FragmentComponent, so
 * injectNewLetterFragment fills the fragment's injected fields with bindings visible at fragment
 * scope.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewLetterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewLetterFragment_GeneratedInjector {
  void injectNewLetterFragment(NewLetterFragment newLetterFragment);
}
