/*
 * Binds R.layout.fragment_delete_dialog to typed fields: a ConstraintLayout root with yes and no
 * TextViews, a LinearLayout named butttons, a message TextView, card containers, a TemplateView
 * and two further views. inflate builds the tree and calls bind. bind looks up all nine children
 * by id, in the order the fields are declared, and returns a binding only if none is missing;
 * otherwise it throws with the missing id's resource name. The binding holds references only and
 * sets no listeners or content.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adsLayout;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final LinearLayout butttons;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TemplateView frameNativeAds;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final View view;

  /**
   * The constructor is private and reached only from bind once all nine lookups have succeeded, so
   * no field can be null.
   */
  private FragmentDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adsLayout, @NonNull TextView advertisement,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes, @NonNull LinearLayout butttons,
      @NonNull CardView cardItem, @NonNull TemplateView frameNativeAds,
      @NonNull TextView textMessage, @NonNull View view) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.advertisement = advertisement;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.butttons = butttons;
    this.cardItem = cardItem;
    this.frameNativeAds = frameNativeAds;
    this.textMessage = textMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout, not parent, because attaching is left to the explicit addView.
    // A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error with its id.
    int id;
    // id tracks the lookup in progress. The first null result breaks out with that id, and the
    // later children are never searched.
    missingId: {
      id = R.id.ads_layout;
      MaterialCardView adsLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.advertisement;
      TextView advertisement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      TextView buttonNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.butttons;
      LinearLayout butttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (butttons == null) {
        break missingId;
      }

      id = R.id.card_item;
      CardView cardItem = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.frameNativeAds;
      // The view is cast to the project's TemplateView, so the layout must declare that class, or
      // a subclass, under frameNativeAds.
      TemplateView frameNativeAds = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAds == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view;
      // view is kept as a plain View with no cast, so any widget type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the bound tree has a different
      // root type.
      return new FragmentDeleteDialogBinding((ConstraintLayout) rootView, adsLayout, advertisement,
          buttonNo, buttonYes, butttons, cardItem, frameNativeAds, textMessage, view);
    }
    // If only textMessage is missing, the first seven lookups pass, id here is R.id.textMessage,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
