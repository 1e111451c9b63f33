// Stand-in for the Google Mobile Ads SDK (not the SDK): a plain FrameLayout that shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {}

    public void setHeadlineView(View view) {}

    public void setMediaView(MediaView view) {}

    public void setBodyView(View view) {}

    public void setNativeAd(NativeAd nativeAd) {}
}
