/*
 * Declares the entry point that Dagger implements on the fragment component;
 * Hilt_OnboardingContainerFragment.inject casts the generated component to it to run field
 * injection.
 */
package co.eldarel.emailproviders.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnboardingContainerFragment.class
)
public interface OnboardingContainerFragment_GeneratedInjector {
  void injectOnboardingContainerFragment(OnboardingContainerFragment onboardingContainerFragment);
}
