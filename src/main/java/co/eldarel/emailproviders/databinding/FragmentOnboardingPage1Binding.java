/*
 * Gives typed, non-null access to seven required views of R.layout.fragment_onboarding_page1,
 * rooted at a ConstraintLayout. inflate turns the layout into views and passes the root to bind.
 * bind resolves each child by id and builds the instance only if all are present; otherwise it
 * throws a NullPointerException naming the first id that is absent.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accentGlow is kept as a plain View, so bind needs no cast for it and accepts any view class
   * under that id.
   */
  @NonNull
  public final View accentGlow;

  @NonNull
  public final TextView emailAddress;

  /**
   * The remaining fields are cast to fixed classes in bind. A layout that changes, say, emailCard
   * away from ConstraintLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emailCard;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentOnboardingPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View accentGlow, @NonNull TextView emailAddress,
      @NonNull ConstraintLayout emailCard, @NonNull TextView emailLabel,
      @NonNull FrameLayout iconContainer, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accentGlow = accentGlow;
    this.emailAddress = emailAddress;
    this.emailCard = emailCard;
    this.emailLabel = emailLabel;
    this.iconContainer = iconContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, not the parent. Attachment, if
    // asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPage1Binding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves id set to that lookup's id and jumps past the
    // return. The message then shows its resource name, such as package:id/emailCard if only
    // accentGlow and emailAddress were found.
    missingId: {
      id = R.id.accentGlow;
      View accentGlow = ViewBindings.findChildViewById(rootView, id);
      if (accentGlow == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextView emailAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailCard;
      ConstraintLayout emailCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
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

      // Reached only when all seven lookups succeeded. The cast requires the given root to be a
      // ConstraintLayout.
      return new FragmentOnboardingPage1Binding((ConstraintLayout) rootView, accentGlow,
          emailAddress, emailCard, emailLabel, iconContainer, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
