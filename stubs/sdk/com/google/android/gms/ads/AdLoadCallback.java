// Stand-in for the Google Mobile Ads SDK (not the SDK): only onAdFailedToLoad is ever called here.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
