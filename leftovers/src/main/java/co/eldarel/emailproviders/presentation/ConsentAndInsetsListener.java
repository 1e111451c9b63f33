/*
 * Routes two callback interfaces to static methods. Window-inset events go to
 * AppMainActivity.applySystemBarInsets, and its result is returned unchanged. Consent-info update
 * failures are passed on with their FormError.
 */
package co.eldarel.emailproviders.presentation;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public final class ConsentAndInsetsListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, OnApplyWindowInsetsListener {
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
      WindowInsetsCompat result = AppMainActivity.applySystemBarInsets(v, insets);
      return result;
   }

   @Override
   public void onConsentInfoUpdateFailure(FormError formError) {
      AppMainActivity$adsConsentDebugSettings$1.handleConsentUpdateFailure(formError);
   }
}
