// Stand-in for the Google Mobile Ads SDK (not the SDK): ads never fill here, so a request carries
// nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
