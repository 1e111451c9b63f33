/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt fills the
 * injected members of the ChangeAiLanguageFragment instance passed to its single method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeAiLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeAiLanguageFragment_GeneratedInjector {
  void injectChangeAiLanguageFragment(ChangeAiLanguageFragment changeAiLanguageFragment);
}
