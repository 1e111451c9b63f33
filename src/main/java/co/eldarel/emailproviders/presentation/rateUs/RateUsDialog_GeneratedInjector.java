/*
 * Hilt entry point in the fragment component whose generated implementation of injectRateUsDialog
 * fills the injected members of the given RateUsDialog.
 */
package co.eldarel.emailproviders.presentation.rateUs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateUsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateUsDialog_GeneratedInjector {
  void injectRateUsDialog(RateUsDialog rateUsDialog);
}
