/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt fills the
 * injected members of the AiHistoryFragment instance passed to its single method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiHistoryFragment_GeneratedInjector {
  void injectAiHistoryFragment(AiHistoryFragment aiHistoryFragment);
}
