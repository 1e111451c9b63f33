/*
 * Holds the view tree inflated from R.layout.fragment_private_domains, rooted at a LinearLayout,
 * with typed fields for two of its descendants: btnAddDomains as a TextView and btnClose as an
 * ImageView. inflate builds the tree and passes it to bind, which finds both ids and throws if
 * either is missing, so a returned instance always has both fields set.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPrivateDomainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDomains;

  @NonNull
  public final ImageView btnClose;

  private FragmentPrivateDomainsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDomains, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnAddDomains = btnAddDomains;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateDomainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateDomainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand below, because inflating with
    // attach set to true would return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_private_domains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateDomainsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      id = R.id.btnAddDomains;
      TextView btnAddDomains = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDomains == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new FragmentPrivateDomainsBinding((LinearLayout) rootView, btnAddDomains, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
