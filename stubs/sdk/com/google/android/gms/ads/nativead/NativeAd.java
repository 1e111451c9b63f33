// Stand-in for the Google Mobile Ads SDK (not the SDK): native ads never fill, so no instance ever
// exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
