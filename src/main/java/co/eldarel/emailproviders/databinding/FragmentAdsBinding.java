/*
 * Wraps the fragment_ads layout. inflate builds the view tree from the layout resource, adds it to
 * a parent if asked, and hands the root to bind. bind looks up four child views by ID and keeps
 * them in final fields. If any lookup comes back null, bind stops at that view and throws, naming
 * its resource ID, so a binding object exists only when every required view is present.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAdsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TemplateView frameNativeAds;

  @NonNull
  public final RelativeLayout toolBarFeedback;

  private FragmentAdsBinding(@NonNull LinearLayout rootView, @NonNull TextView advertisement,
      @NonNull ImageButton btnClose, @NonNull TemplateView frameNativeAds,
      @NonNull RelativeLayout toolBarFeedback) {
    this.rootView = rootView;
    this.advertisement = advertisement;
    this.btnClose = btnClose;
    this.frameNativeAds = frameNativeAds;
    this.toolBarFeedback = toolBarFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params without adding the
    // view; adding happens below only when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and any null breaks out of the block past the return; with
    // both advertisement and btn_close absent, only advertisement is reported.
    missingId: {
      id = R.id.advertisement;
      TextView advertisement = ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.frameNativeAds;
      TemplateView frameNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAds == null) {
        break missingId;
      }

      id = R.id.tool_bar_feedback;
      RelativeLayout toolBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFeedback == null) {
        break missingId;
      }

      return new FragmentAdsBinding((LinearLayout) rootView, advertisement, btnClose,
          frameNativeAds, toolBarFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
