/*
 * Binds the fragment_request_limit_dialog layout to five typed view fields under a
 * ConstraintLayout root. inflate builds the tree and defers to bind, which looks the children up
 * by id in declaration order. bind builds the instance only after all five are found; the first
 * missing one raises a NullPointerException carrying its resource name.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRequestLimitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonPremium;

  @NonNull
  public final LinearLayout butttons;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView textMessage;

  /**
   * Only bind calls this, after every argument has passed its null check, so the public fields are
   * never null.
   */
  private FragmentRequestLimitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonPremium, @NonNull LinearLayout butttons,
      @NonNull CardView cardItem, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonPremium = buttonPremium;
    this.butttons = butttons;
    this.cardItem = cardItem;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to LayoutInflater, so the call returns the layout root itself,
    // laid out with the parent's parameters when a parent is given.
    View root = inflater.inflate(R.layout.fragment_request_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestLimitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_premium;
      Button buttonPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremium == null) {
        break missingId;
      }

      id = R.id.butttons;
      LinearLayout butttons = ViewBindings.findChildViewById(rootView, id);
      if (butttons == null) {
        break missingId;
      }

      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // As in the other lookups, the root is cast to ConstraintLayout, so a layout whose root has
      // another type fails here.
      return new FragmentRequestLimitDialogBinding((ConstraintLayout) rootView, buttonDelete,
          buttonPremium, butttons, cardItem, textMessage);
    }
    // id still holds the failed lookup, e.g. R.id.card_item when button_delete, button_premium and
    // butttons were found but card_item was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
