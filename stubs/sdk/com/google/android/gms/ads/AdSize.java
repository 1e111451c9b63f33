// Stand-in for the Google Mobile Ads SDK (not the SDK): banner views here show nothing, so a size
// is only a name.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
