/*
 * Hilt entry point installed in the fragment component. Calling injectGrammarCheckFragment
 * populates the fragment's injected members from that component's bindings.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrammarCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GrammarCheckFragment_GeneratedInjector {
  void injectGrammarCheckFragment(GrammarCheckFragment grammarCheckFragment);
}
