// Stand-in for the Google UMP consent SDK (not the SDK). An update requested with the EEA debug geography makes
// consent required until the user answers the form, which the stand-in shows in place of the SDK's: a plain dialog
// with two choices (consent / do not consent). The privacy options form is required there too: the same dialog,
// the kept answer checked. The answer is kept for the install in the app's SharedPreferences "ump_standin"; ads
// may be requested once the user consents. Without that geography consent is not required and
// there is no privacy options form. Callbacks come later on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("ump_standin", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = prefs(context);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess,
                    OnConsentInfoUpdateFailureListener onFailure) {
                boolean eea = params.consentDebugSettings != null && params.consentDebugSettings.debugGeography
                        == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                new Handler(Looper.getMainLooper()).post(() -> {
                    prefs.edit().putBoolean("eea", eea).apply();
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            /** False before any update; then true where consent is not required, else as the kept answer says. */
            @Override
            public boolean canRequestAds() {
                return prefs.contains("eea") && (!prefs.getBoolean("eea", false) || prefs.getBoolean("consent", false));
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        SharedPreferences prefs = prefs(activity);
        boolean required = prefs.getBoolean("eea", false) && !prefs.contains("consent");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (required) showForm(activity, listener);
            else listener.onConsentFormDismissed(null);
        });
    }

    /** Without the form required the SDK answers "invalid operation" (3). */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (prefs(activity).getBoolean("eea", false)) showForm(activity, listener);
            else listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
        });
    }

    /** The form: a choice keeps the answer, closes the form and tells the listener. */
    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        SharedPreferences prefs = prefs(activity);
        int kept = !prefs.contains("consent") ? -1 : prefs.getBoolean("consent", false) ? 0 : 1;
        new AlertDialog.Builder(activity).setTitle("Ads: may we use your data?").setCancelable(false)
                .setSingleChoiceItems(new String[] {"Consent", "Do not consent"}, kept, (dialog, which) -> {
                    prefs.edit().putBoolean("consent", which == 0).apply();
                    dialog.dismiss();
                    listener.onConsentFormDismissed(null);
                }).show();
    }
}
