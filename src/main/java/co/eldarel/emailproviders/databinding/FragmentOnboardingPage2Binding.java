/*
 * Gives typed, non-null access to five required views of R.layout.fragment_onboarding_page2 under
 * a ConstraintLayout root. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up accentGlow, chatContainer, sparkleIcon, subtitleText and titleText in that order and
 * builds the instance only if none is missing. Otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class FragmentOnboardingPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a plain View with no cast in bind, unlike the other fields, whose declared classes
   * must match the layout.
   */
  @NonNull
  public final View accentGlow;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final ImageView sparkleIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentOnboardingPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View accentGlow, @NonNull LinearLayout chatContainer,
      @NonNull ImageView sparkleIcon, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.accentGlow = accentGlow;
    this.chatContainer = chatContainer;
    this.sparkleIcon = sparkleIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, and a non-null parent only
    // supplies layout params here. The explicit addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPage2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id unchanged from that lookup. For example, a missing
    // sparkleIcon stops the search before subtitleText and titleText are checked.
    missingId: {
      id = R.id.accentGlow;
      View accentGlow = ViewBindings.findChildViewById(rootView, id);
      if (accentGlow == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      LinearLayout chatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.sparkleIcon;
      ImageView sparkleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sparkleIcon == null) {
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

      // Every view is present here. Casting rootView requires the bound tree's root to be a
      // ConstraintLayout.
      return new FragmentOnboardingPage2Binding((ConstraintLayout) rootView, accentGlow,
          chatContainer, sparkleIcon, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
