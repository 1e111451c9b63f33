/*
 * Binds the item_domain layout by collecting six required child views under a FrameLayout root
 * into final public fields. Callers either inflate the layout through an inflate overload or pass
 * an existing view to bind. Either way, bind does the lookups in a fixed order and calls the
 * private constructor only when every lookup succeeds. A missing view ends the process with a
 * NullPointerException that names its resource ID. A binding is built once for one view tree and
 * never changes.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDomainBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers can reach the outer container without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout domainItemContainer;

  @NonNull
  public final ImageView ivDomainIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvDomainStatus;

  @NonNull
  public final TextView tvPremiumBadge;

  private ItemDomainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout domainItemContainer, @NonNull ImageView ivDomainIcon,
      @NonNull ImageView ivSelected, @NonNull TextView tvDomainName,
      @NonNull TextView tvDomainStatus, @NonNull TextView tvPremiumBadge) {
    this.rootView = rootView;
    this.domainItemContainer = domainItemContainer;
    this.ivDomainIcon = ivDomainIcon;
    this.ivSelected = ivSelected;
    this.tvDomainName = tvDomainName;
    this.tvDomainStatus = tvDomainStatus;
    this.tvPremiumBadge = tvPremiumBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's own layout parameters cannot be resolved against a
    // parent. This form suits views that are measured or attached later by other code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attach builds layout parameters for that
    // container without adding the view yet. Whether to attach is decided separately just below.
    View root = inflater.inflate(R.layout.item_domain, parent, false);
    if (attachToParent) {
      // This call runs only when attachToParent is true, and a null parent then fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDomainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which ID is reported when several are missing. For example, if both
    // ivSelected and tvPremiumBadge are absent, id still holds R.id.ivSelected at the break,
    // because the lookups after it never run.
    missingId: {
      id = R.id.domainItemContainer;
      LinearLayout domainItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (domainItemContainer == null) {
        break missingId;
      }

      id = R.id.ivDomainIcon;
      ImageView ivDomainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDomainIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDomainName;
      TextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tvDomainStatus;
      TextView tvDomainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainStatus == null) {
        break missingId;
      }

      id = R.id.tvPremiumBadge;
      TextView tvPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumBadge == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. A root of any other type throws
      // ClassCastException even when all six children are found.
      return new ItemDomainBinding((FrameLayout) rootView, domainItemContainer, ivDomainIcon,
          ivSelected, tvDomainName, tvDomainStatus, tvPremiumBadge);
    }
    // This line is reached only through a break. At that point id holds a real resource ID, which
    // getResourceName resolves into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
