/*
 * Binds R.layout.fragment_email_ads, whose FrameLayout root is the only view held; no child views
 * are looked up. inflate builds the tree and calls bind, which wraps the root after a null check.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

public final class FragmentEmailAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEmailAdsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAdsBinding bind(@NonNull View rootView) {
    // bind has no child lookups, so this check is its only guard. A null root fails here with the
    // message rootView instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other type throws ClassCastException.
    return new FragmentEmailAdsBinding((FrameLayout) rootView);
  }
}
