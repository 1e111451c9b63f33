/*
 * Gives typed, non-null access to five required views of R.layout.fragment_onboarding_page3 under
 * a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * accentGlow, chipsContainer, shieldIcon, subtitleText and titleText in order. It constructs the
 * instance only when all are found and otherwise throws a NullPointerException naming the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so bind accepts whatever class the layout uses for this id. chipsContainer and
   * shieldIcon, by contrast, are cast to LinearLayout and ImageView.
   */
  @NonNull
  public final View accentGlow;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentOnboardingPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View accentGlow, @NonNull LinearLayout chipsContainer,
      @NonNull ImageView shieldIcon, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accentGlow = accentGlow;
    this.chipsContainer = chipsContainer;
    this.shieldIcon = shieldIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root instead of the parent.
    // The manual addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPage3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming it. A layout missing chipsContainer
    // yields a message ending in package:id/chipsContainer, and shieldIcon onward go unchecked.
    missingId: {
      id = R.id.accentGlow;
      View accentGlow = ViewBindings.findChildViewById(rootView, id);
      if (accentGlow == null) {
        break missingId;
      }

      id = R.id.chipsContainer;
      LinearLayout chipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.shieldIcon;
      ImageView shieldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shieldIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached with all five views found. rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentOnboardingPage3Binding((ConstraintLayout) rootView, accentGlow,
          chipsContainer, shieldIcon, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
