/*
 * Binds the splash layout's views to typed final fields in one pass, so callers never look them up
 * by id. A caller either inflates the layout through inflate, which always ends in bind, or passes
 * an already inflated root to bind directly. bind checks every required child and throws before
 * constructing anything if one is absent. The root doubles as parentLayout, so those two
 * references point at the same RelativeLayout.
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

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSplashBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout developerss;

  public final ImageView logo;

  public final RelativeLayout parentLayout;

  public final ProgressBar progressBar1;

  public final TextView textView;

  private FragmentSplashBinding(RelativeLayout rootView,
      LinearLayout developerss, ImageView logo,
      RelativeLayout parentLayout, ProgressBar progressBar1,
      TextView textView) {
    this.rootView = rootView;
    this.developerss = developerss;
    this.logo = logo;
    this.parentLayout = parentLayout;
    this.progressBar1 = progressBar1;
    this.textView = textView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attach false: the root comes back detached and gets no
   * layout params from a container.
   */
  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so root is the inflated
    // layout itself rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSplashBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.developerss;
      LinearLayout developerss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (developerss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // parentLayout is the root itself, not a looked-up child, so it can never be the reported
      // missing view; a root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentSplashBinding((RelativeLayout) rootView, developerss, logo, parentLayout,
          progressBar1, textView);
    }
    // id still holds the value assigned just before the break, e.g. R.id.logo when the logo is
    // absent, resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
