/*
 * Binds the fragment_rewards_dialog layout to seven typed view fields under a ConstraintLayout
 * root. Its ids buttonNo, buttonYes, butttons, card_item, closeButton and textMessage are the same
 * as in the report dialog layout; it adds progress_circular and lacks report_text and textTitle.
 * inflate builds the tree and bind checks each child in turn, throwing a NullPointerException for
 * the first one absent.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRewardsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final LinearLayout butttons;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView textMessage;

  /**
   * Private; bind calls it only after finding all seven children, so no public field is ever null.
   */
  private FragmentRewardsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNo, @NonNull Button buttonYes, @NonNull LinearLayout butttons,
      @NonNull CardView cardItem, @NonNull ImageView closeButton,
      @NonNull ProgressBar progressCircular, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.butttons = butttons;
    this.cardItem = cardItem;
    this.closeButton = closeButton;
    this.progressCircular = progressCircular;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns this layout's root; a given parent is
    // still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_rewards_dialog, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, after inflation, so bind gets the root in both branches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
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

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // This is the one id not also bound by the report dialog; the found view must be a
      // ProgressBar or subclass, or the assignment's cast throws ClassCastException.
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // All seven views exist here; the root must be a ConstraintLayout for the cast to succeed.
      return new FragmentRewardsDialogBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          butttons, cardItem, closeButton, progressCircular, textMessage);
    }
    // With buttonNo, buttonYes, butttons and card_item found but closeButton missing, id is
    // R.id.closeButton and the last two lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
