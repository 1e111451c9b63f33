/*
 * Binds R.layout.fragment_custom_open_app_dialog to final fields: a ConstraintLayout root with
 * nine required children, among them image and text views, a nested ConstraintLayout, a
 * MaterialButton and a media3 PlayerView. inflate produces the view tree and passes it to bind,
 * which can also be used on a tree that already exists. bind checks the nine ids in field order
 * and returns a binding only when each one is found, so every public field is non-null. The
 * private constructor assigns each field once, so a binding always refers to the tree it was built
 * from.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentCustomOpenAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final View breakView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final MaterialButton install;

  @NonNull
  public final PlayerView playerViews;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Its arguments follow the same order as the lookups.
   */
  private FragmentCustomOpenAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull View breakView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout closeLayout,
      @NonNull TextView companyName, @NonNull ImageView icons, @NonNull MaterialButton install,
      @NonNull PlayerView playerViews) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.breakView = breakView;
    this.btnClose = btnClose;
    this.closeLayout = closeLayout;
    this.companyName = companyName;
    this.icons = icons;
    this.install = install;
    this.playerViews = playerViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomOpenAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomOpenAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout itself. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_custom_open_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomOpenAppDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error with its id.
    int id;
    // If, say, app_icon and app_name are found but break_view is missing, id equals
    // R.id.break_view at the break, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.break_view;
      // There is no cast here because the field is a plain View, so any widget carrying the id
      // break_view passes the check.
      View breakView = ViewBindings.findChildViewById(rootView, id);
      if (breakView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // btn_close is cast to ImageView, so the view with that id in this layout must be an
      // ImageView or a subclass, or ClassCastException is thrown.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ConstraintLayout closeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.install;
      MaterialButton install = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.playerViews;
      // Only the view reference is taken here; no player is set on playerViews.
      PlayerView playerViews = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerViews == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentCustomOpenAppDialogBinding((ConstraintLayout) rootView, appIcon, appName,
          breakView, btnClose, closeLayout, companyName, icons, install, playerViews);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
