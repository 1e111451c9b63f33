/*
 * Holds the five required views of the item_email layout, with a CardView as the root. Callers
 * create a binding through inflate, or through bind for a view that already exists. Each inflate
 * path finishes in bind, which searches for the children one at a time and builds the object only
 * when all of them are present. The first child that cannot be found produces a
 * NullPointerException naming its ID.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field keeps the spelling of its view ID, R.id.emailAttechment, so renaming it means
   * renaming the ID in the layout as well.
   */
  @NonNull
  public final ImageView emailAttechment;

  @NonNull
  public final TextView emailBody;

  @NonNull
  public final TextView emailDate;

  @NonNull
  public final ImageView emailStatus;

  @NonNull
  public final TextView emailSubject;

  private ItemEmailBinding(@NonNull CardView rootView, @NonNull ImageView emailAttechment,
      @NonNull TextView emailBody, @NonNull TextView emailDate, @NonNull ImageView emailStatus,
      @NonNull TextView emailSubject) {
    this.rootView = rootView;
    this.emailAttechment = emailAttechment;
    this.emailBody = emailBody;
    this.emailDate = emailDate;
    this.emailStatus = emailStatus;
    this.emailSubject = emailSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root belongs to no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The view is added to it
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so it always names the view being searched for. If
    // emailDate is the first one missing, the message names emailDate, and emailStatus and
    // emailSubject are not looked up.
    missingId: {
      id = R.id.emailAttechment;
      ImageView emailAttechment = ViewBindings.findChildViewById(rootView, id);
      if (emailAttechment == null) {
        break missingId;
      }

      id = R.id.emailBody;
      TextView emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.emailDate;
      TextView emailDate = ViewBindings.findChildViewById(rootView, id);
      if (emailDate == null) {
        break missingId;
      }

      id = R.id.emailStatus;
      ImageView emailStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailStatus == null) {
        break missingId;
      }

      id = R.id.emailSubject;
      TextView emailSubject = ViewBindings.findChildViewById(rootView, id);
      if (emailSubject == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView. Any other root type throws
      // ClassCastException.
      return new ItemEmailBinding((CardView) rootView, emailAttechment, emailBody, emailDate,
          emailStatus, emailSubject);
    }
    // This resolves the failing numeric ID into its resource name, so the error reads as a view
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
