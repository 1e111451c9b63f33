/*
 * Binds the dialog_about layout: a RelativeLayout root with a done button, a card and a link text
 * view. inflate creates the view tree and delegates to bind. bind resolves the three children in
 * the order done button, card, link, and returns a binding only when all of them are present.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView txtLink;

  private DialogAboutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull CardView cardItem, @NonNull TextView txtLink) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardItem = cardItem;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind receives the inflated
    // RelativeLayout itself. The optional attach is done afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so that, after a break, the exception can name the
    // view that was not found, such as btn_done when the first lookup fails.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.card_item;
      CardView cardItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      return new DialogAboutBinding((RelativeLayout) rootView, btnDone, cardItem, txtLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
