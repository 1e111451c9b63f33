/*
 * Inflates the medium native-ad template into itself. When given a NativeAd, it copies the
 * headline, body, call to action and icon into the template's views and registers them with the
 * NativeAdView.
 */
package co.eldarel.emailproviders.util.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The native-ad slot of the screens: shows a loaded {@link NativeAd} in gnt_medium_template_view. */
public class TemplateView extends FrameLayout {

  public TemplateView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Passing this as root attaches the template as children, so the findViewById calls below
    // search it.
    LayoutInflater.from(context).inflate(R.layout.gnt_medium_template_view, this);
  }

  public void setNativeAd(NativeAd nativeAd) {
    NativeAdView adView = findViewById(R.id.native_ad_view);
    TextView headline = findViewById(R.id.primary);
    TextView body = findViewById(R.id.body);
    TextView action = findViewById(R.id.cta);
    ImageView icon = findViewById(R.id.icon);
    headline.setText(nativeAd.getHeadline());
    body.setText(nativeAd.getBody());
    action.setText(nativeAd.getCallToAction());
    NativeAd.Image image = nativeAd.getIcon();
    // An ad without an icon hides the icon view instead of leaving whatever drawable it held.
    icon.setVisibility(image == null ? GONE : VISIBLE);
    if (image != null) {
      icon.setImageDrawable(image.getDrawable());
    }
    adView.setHeadlineView(headline);
    adView.setBodyView(body);
    adView.setCallToActionView(action);
    adView.setMediaView((MediaView) findViewById(R.id.media_view));
    // Called last, after the asset views are registered, as the Mobile Ads SDK expects, so the SDK
    // can track impressions and clicks on them.
    adView.setNativeAd(nativeAd);
  }
}
