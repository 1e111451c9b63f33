/*
 * Hilt entry point in the fragment component; the generated component implements
 * injectTermsAndConditionsFragment, which fills the injected members of the
 * TermsAndConditionsFragment it receives.
 */
package co.eldarel.emailproviders.presentation.privacyPolicy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsAndConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsAndConditionsFragment_GeneratedInjector {
  void injectTermsAndConditionsFragment(TermsAndConditionsFragment termsAndConditionsFragment);
}
