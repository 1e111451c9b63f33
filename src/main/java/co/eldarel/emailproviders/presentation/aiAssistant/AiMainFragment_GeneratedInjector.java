/*
 * Hilt entry point in FragmentComponent whose single method performs member injection on an
 * AiMainFragment, filling its injected fields from that fragment's component.
 */
package co.eldarel.emailproviders.presentation.aiAssistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiMainFragment_GeneratedInjector {
  void injectAiMainFragment(AiMainFragment aiMainFragment);
}
