/*
 * Binds the dialog_email_exists layout, a FrameLayout root with a close image and an okay text
 * view. The inflate overloads build the tree and pass its root to bind. bind finds both views by
 * ID and constructs the binding, or throws if one is absent.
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
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class DialogEmailExistsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOkay;

  /**
   * Private so that instances come only from bind, after both lookups have returned non-null
   * views.
   */
  private DialogEmailExistsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnOkay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailExistsBinding bind(@NonNull View rootView) {
    int id;
    // The close image is looked up before the okay view, so the error names btnClose whenever it
    // is missing, whatever the state of btnOkay.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      TextView btnOkay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      return new DialogEmailExistsBinding((FrameLayout) rootView, btnClose, btnOkay);
    }
    // Reached only through a break; id then holds the failing lookup's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
