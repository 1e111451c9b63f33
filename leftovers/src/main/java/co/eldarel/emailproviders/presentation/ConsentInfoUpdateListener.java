/*
 * Adapts the b_2 callback to the activity: it keeps the AppMainActivity given at construction and
 * passes it, with the FormError received by a, to a static consent-update handler.
 */
package co.eldarel.emailproviders.presentation;

import com.google.android.ump.FormError;

import H4.b_2;

public final class ConsentInfoUpdateListener implements b_2 {
   public final AppMainActivity activity;

   public ConsentInfoUpdateListener(AppMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(FormError formError) {
      AppMainActivity$adsConsentDebugSettings$1.handleConsentUpdate(activity, formError);
   }
}
