// Stand-in for the Google Mobile Ads SDK (not the SDK): every load here reports one of these, with
// the SDK's "no fill" code 3, later on the main looper.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
