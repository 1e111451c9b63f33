/*
 * Exposes the dialog_exit layout's LinearLayout root and five children: linearLayout3, the
 * LinearLayouts mbtnNo and mbtnYes, and title and message text views. Both inflate overloads end
 * in bind, which checks each ID in turn and builds the binding only when all five are found. The
 * first missing one aborts with a NullPointerException carrying its resource name.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * mbtnNo and mbtnYes are held as LinearLayout, so bind casts whatever carries these IDs to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mbtnNo;

  @NonNull
  public final LinearLayout mbtnYes;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout mbtnNo, @NonNull LinearLayout mbtnYes, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.mbtnNo = mbtnNo;
    this.mbtnYes = mbtnYes;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is a separate addView so that
    // bind always gets the dialog's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from linearLayout3 to tvTitle, and a null at any step breaks out with id naming
    // that view. For example, a layout without mbtnYes fails with its name, and tvMessage and
    // tvTitle are not searched.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mbtnNo;
      LinearLayout mbtnNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mbtnNo == null) {
        break missingId;
      }

      id = R.id.mbtnYes;
      LinearLayout mbtnYes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mbtnYes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a root of another type is only detected after
      // all five children were found.
      return new DialogExitBinding((LinearLayout) rootView, linearLayout3, mbtnNo, mbtnYes,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
