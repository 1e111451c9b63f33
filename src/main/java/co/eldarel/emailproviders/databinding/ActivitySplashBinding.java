/*
 * Binds the splash screen layout's views to typed final fields. inflate builds the tree from
 * R.layout.activity_splash, and bind looks up each child by id before calling the private
 * constructor. If a child is missing, bind stops at the first absent id and throws an exception
 * naming it.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView developers;

  @NonNull
  public final LinearLayout developerss;

  @NonNull
  public final ImageView logo;

  /**
   * parentLayout is the root view itself, not a child, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView developers,
      @NonNull LinearLayout developerss, @NonNull ImageView logo,
      @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progressBar1,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.developers = developers;
    this.developerss = developerss;
    this.logo = logo;
    this.parentLayout = parentLayout;
    this.progressBar1 = progressBar1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.developers;
      TextView developers = ViewBindings.findChildViewById(rootView, id);
      if (developers == null) {
        break missingId;
      }

      id = R.id.developerss;
      LinearLayout developerss = ViewBindings.findChildViewById(rootView, id);
      if (developerss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // parentLayout needs no lookup because it is the root, cast directly. This cast runs before
      // the progressBar1 and textView lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException even if later ids are also missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, developers, developerss, logo,
          parentLayout, progressBar1, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. id then names the first view missing among developers,
    // developerss, logo, progressBar1 and textView, checked in that order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
