// Stand-in for the Google Mobile Ads SDK (not the SDK): a plain FrameLayout that shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
