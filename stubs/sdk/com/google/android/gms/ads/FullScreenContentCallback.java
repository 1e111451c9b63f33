// Stand-in for the Google Mobile Ads SDK (not the SDK): no full-screen ad ever loads, so nothing
// calls these here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
