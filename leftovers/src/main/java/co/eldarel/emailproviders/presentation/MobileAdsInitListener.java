/*
 * Forwards the Mobile Ads initialization-complete callback, with its InitializationStatus, to a
 * static handler. The listener holds no state of its own.
 */
package co.eldarel.emailproviders.presentation;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      AppMainActivity$initializeMobileAdsSdk$1.onMobileAdsInitialized(initializationStatus);
   }
}
