/*
 * Hilt entry point installed in the fragment component; the generated component implements
 * injectPrivacyPolicyFragment to fill the injected members of the PrivacyPolicyFragment passed to
 * it.
 */
package co.eldarel.emailproviders.presentation.privacyPolicy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
