/*
 * Holds typed references to the 15 child views of the fragment_verify_domain layout, whose root is
 * a ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * view by id in field order and throws on the first one that is absent; otherwise it hands them
 * all to the private constructor. A returned binding therefore has every field non-null, and its
 * final fields stay tied to that one root.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentVerifyDomainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the btn fields is a Button: btnBack and btnCopyMx are ImageViews, btnNotNow is a
   * TextView and btnVerify is a FrameLayout. bind needs exactly those classes, or subclasses of
   * them, at their ids.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCopyMx;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final FrameLayout btnVerify;

  @NonNull
  public final LinearLayout cardStep1;

  @NonNull
  public final LinearLayout cardStep2;

  @NonNull
  public final LinearLayout cardStep3;

  @NonNull
  public final FrameLayout headerIconContainer;

  @NonNull
  public final ProgressBar progressVerify;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvDomainLabel;

  @NonNull
  public final TextView tvMxRecord;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVerifyText;

  /**
   * Private and reachable only from bind once all lookups pass. It stores each reference without a
   * check.
   */
  private FragmentVerifyDomainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCopyMx, @NonNull TextView btnNotNow, @NonNull FrameLayout btnVerify,
      @NonNull LinearLayout cardStep1, @NonNull LinearLayout cardStep2,
      @NonNull LinearLayout cardStep3, @NonNull FrameLayout headerIconContainer,
      @NonNull ProgressBar progressVerify, @NonNull ScrollView scrollContent,
      @NonNull TextView tvDomainLabel, @NonNull TextView tvMxRecord, @NonNull TextView tvSubtitle,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvVerifyText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyMx = btnCopyMx;
    this.btnNotNow = btnNotNow;
    this.btnVerify = btnVerify;
    this.cardStep1 = cardStep1;
    this.cardStep2 = cardStep2;
    this.cardStep3 = cardStep3;
    this.headerIconContainer = headerIconContainer;
    this.progressVerify = progressVerify;
    this.scrollContent = scrollContent;
    this.tvDomainLabel = tvDomainLabel;
    this.tvMxRecord = tvMxRecord;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVerifyText = tvVerifyText;
  }

  /**
   * Returns the root as ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and must be
   * added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentVerifyDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so bind always gets the
    // layout's root and never parent. parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_verify_domain, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The view
    // is added before bind runs, so a failed lookup still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyDomainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id. The return at the end of the
    // block is the only other exit, so the code after it handles only the missing-view case.
    missingId: {
      id = R.id.btnBack;
      // The found view is cast to the variable's type on assignment, so a view of another class at
      // this id throws ClassCastException rather than the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopyMx;
      ImageView btnCopyMx = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMx == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      FrameLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cardStep1;
      LinearLayout cardStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep1 == null) {
        break missingId;
      }

      id = R.id.cardStep2;
      LinearLayout cardStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep2 == null) {
        break missingId;
      }

      id = R.id.cardStep3;
      LinearLayout cardStep3 = ViewBindings.findChildViewById(rootView, id);
      if (cardStep3 == null) {
        break missingId;
      }

      id = R.id.headerIconContainer;
      FrameLayout headerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerIconContainer == null) {
        break missingId;
      }

      id = R.id.progressVerify;
      ProgressBar progressVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressVerify == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvDomainLabel;
      TextView tvDomainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainLabel == null) {
        break missingId;
      }

      id = R.id.tvMxRecord;
      TextView tvMxRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMxRecord == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyText;
      TextView tvVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyText == null) {
        break missingId;
      }

      // Runs only when all 15 lookups succeed. A root that is not a ConstraintLayout fails this
      // cast only now, after the lookups.
      return new FragmentVerifyDomainBinding((ConstraintLayout) rootView, btnBack, btnCopyMx,
          btnNotNow, btnVerify, cardStep1, cardStep2, cardStep3, headerIconContainer,
          progressVerify, scrollContent, tvDomainLabel, tvMxRecord, tvSubtitle, tvToolbarTitle,
          tvVerifyText);
    }
    // getResourceName gives the package:id/entry form. For example, if btnVerify is missing after
    // three successful lookups, id stays at R.id.btnVerify and the message ends in id/btnVerify;
    // only this first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
