/*
 * Hilt entry point installed in the fragment component. Calling injectTemplatesFragment populates
 * the fragment's injected members from that component's bindings.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemplatesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TemplatesFragment_GeneratedInjector {
  void injectTemplatesFragment(TemplatesFragment templatesFragment);
}
