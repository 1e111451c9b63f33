/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt fills the
 * injected members of the PersonlizeFragment instance passed to its single method.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonlizeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonlizeFragment_GeneratedInjector {
  void injectPersonlizeFragment(PersonlizeFragment personlizeFragment);
}
