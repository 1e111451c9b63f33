/*
 * Holds typed references to the views of the settings screen, so callers can reach them through
 * fields instead of looking them up by id. Either inflate overload builds the view tree from
 * R.layout.activity_settings and hands it to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent. When all are found, bind passes the root
 * and every child to the private constructor. The instance keeps each view in a final field, and
 * getRoot returns the same root view that bind received, typed as a RelativeLayout.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which is the ViewBinding accessor; the child views are
   * exposed as public fields instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView aboutTxt;

  @NonNull
  public final ConstraintLayout aboutUsBtn;

  @NonNull
  public final ImageView adConsentImg;

  @NonNull
  public final ConstraintLayout adConsentSettings;

  @NonNull
  public final TextView adConsentTxt;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout followUsBtn;

  @NonNull
  public final ConstraintLayout language;

  @NonNull
  public final ImageView languageImg;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final ConstraintLayout linearLayoutPolicyPrivacy;

  @NonNull
  public final ConstraintLayout linearLayoutTandc;

  @NonNull
  public final ConstraintLayout moreAppsBtn;

  @NonNull
  public final ImageView moreAppsImg;

  @NonNull
  public final TextView moreAppsTxt;

  @NonNull
  public final ImageView nightModeImg;

  @NonNull
  public final TextView nightModeTxt;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView notificationTxt;

  @NonNull
  public final ImageView privacyImg;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final ImageView socialImg;

  @NonNull
  public final TextView socialTxt;

  @NonNull
  public final Switch switchButtonNightMode;

  @NonNull
  public final Switch switchButtonNotification;

  @NonNull
  public final ImageView termImg;

  @NonNull
  public final TextView termTxt;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final ImageView verisonImg;

  @NonNull
  public final TextView verisonTxt;

  /**
   * Arguments are positional and many share a type, such as the ImageView, TextView and
   * ConstraintLayout groups. Swapping two same-typed arguments in the call inside bind would still
   * compile but would bind a field to the wrong view, so this order must match that call.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
      @NonNull TextView aboutTxt, @NonNull ConstraintLayout aboutUsBtn,
      @NonNull ImageView adConsentImg, @NonNull ConstraintLayout adConsentSettings,
      @NonNull TextView adConsentTxt, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout followUsBtn, @NonNull ConstraintLayout language,
      @NonNull ImageView languageImg, @NonNull TextView languageTxt,
      @NonNull ConstraintLayout linearLayoutPolicyPrivacy,
      @NonNull ConstraintLayout linearLayoutTandc, @NonNull ConstraintLayout moreAppsBtn,
      @NonNull ImageView moreAppsImg, @NonNull TextView moreAppsTxt,
      @NonNull ImageView nightModeImg, @NonNull TextView nightModeTxt,
      @NonNull ImageView notificationImg, @NonNull TextView notificationTxt,
      @NonNull ImageView privacyImg, @NonNull TextView privacyTxt, @NonNull ImageView socialImg,
      @NonNull TextView socialTxt, @NonNull Switch switchButtonNightMode,
      @NonNull Switch switchButtonNotification, @NonNull ImageView termImg,
      @NonNull TextView termTxt, @NonNull TextView tvCurrentVersion, @NonNull ImageView verisonImg,
      @NonNull TextView verisonTxt) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutTxt = aboutTxt;
    this.aboutUsBtn = aboutUsBtn;
    this.adConsentImg = adConsentImg;
    this.adConsentSettings = adConsentSettings;
    this.adConsentTxt = adConsentTxt;
    this.btnClose = btnClose;
    this.followUsBtn = followUsBtn;
    this.language = language;
    this.languageImg = languageImg;
    this.languageTxt = languageTxt;
    this.linearLayoutPolicyPrivacy = linearLayoutPolicyPrivacy;
    this.linearLayoutTandc = linearLayoutTandc;
    this.moreAppsBtn = moreAppsBtn;
    this.moreAppsImg = moreAppsImg;
    this.moreAppsTxt = moreAppsTxt;
    this.nightModeImg = nightModeImg;
    this.nightModeTxt = nightModeTxt;
    this.notificationImg = notificationImg;
    this.notificationTxt = notificationTxt;
    this.privacyImg = privacyImg;
    this.privacyTxt = privacyTxt;
    this.socialImg = socialImg;
    this.socialTxt = socialTxt;
    this.switchButtonNightMode = switchButtonNightMode;
    this.switchButtonNotification = switchButtonNotification;
    this.termImg = termImg;
    this.termTxt = termTxt;
    this.tvCurrentVersion = tvCurrentVersion;
    this.verisonImg = verisonImg;
    this.verisonTxt = verisonTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    // The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get matching layout parameters. Attaching is
    // always false here and is done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree in both cases, so a layout lacking any required id fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If both about_txt and term_txt are absent,
    // about_txt is checked first, so the error names it and term_txt is never searched.
    missingId: {
      id = R.id.about_img;
      // The lookup's generic result is cast to the variable's type. A view with this id that is
      // not an ImageView therefore fails with a ClassCastException, not with the missing-view
      // error.
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_txt;
      TextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      id = R.id.aboutUsBtn;
      ConstraintLayout aboutUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.ad_consent_img;
      ImageView adConsentImg = ViewBindings.findChildViewById(rootView, id);
      if (adConsentImg == null) {
        break missingId;
      }

      id = R.id.adConsentSettings;
      ConstraintLayout adConsentSettings = ViewBindings.findChildViewById(rootView, id);
      if (adConsentSettings == null) {
        break missingId;
      }

      id = R.id.ad_consent_txt;
      TextView adConsentTxt = ViewBindings.findChildViewById(rootView, id);
      if (adConsentTxt == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.followUsBtn;
      ConstraintLayout followUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (followUsBtn == null) {
        break missingId;
      }

      id = R.id.language;
      ConstraintLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_img;
      ImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.language_txt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.linearLayoutPolicyPrivacy;
      ConstraintLayout linearLayoutPolicyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPolicyPrivacy == null) {
        break missingId;
      }

      id = R.id.linearLayoutTandc;
      ConstraintLayout linearLayoutTandc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTandc == null) {
        break missingId;
      }

      id = R.id.moreAppsBtn;
      ConstraintLayout moreAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsBtn == null) {
        break missingId;
      }

      id = R.id.more_apps_img;
      ImageView moreAppsImg = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsImg == null) {
        break missingId;
      }

      id = R.id.more_apps_txt;
      TextView moreAppsTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsTxt == null) {
        break missingId;
      }

      id = R.id.night_mode_img;
      ImageView nightModeImg = ViewBindings.findChildViewById(rootView, id);
      if (nightModeImg == null) {
        break missingId;
      }

      id = R.id.night_mode_txt;
      TextView nightModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nightModeTxt == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      id = R.id.privacy_img;
      ImageView privacyImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyImg == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.social_img;
      ImageView socialImg = ViewBindings.findChildViewById(rootView, id);
      if (socialImg == null) {
        break missingId;
      }

      id = R.id.social_txt;
      TextView socialTxt = ViewBindings.findChildViewById(rootView, id);
      if (socialTxt == null) {
        break missingId;
      }

      id = R.id.switchButtonNightMode;
      // Both switches are checked only for presence and type. This class never reads or sets their
      // checked state.
      Switch switchButtonNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonNightMode == null) {
        break missingId;
      }

      id = R.id.switchButtonNotification;
      Switch switchButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonNotification == null) {
        break missingId;
      }

      id = R.id.term_img;
      ImageView termImg = ViewBindings.findChildViewById(rootView, id);
      if (termImg == null) {
        break missingId;
      }

      id = R.id.term_txt;
      TextView termTxt = ViewBindings.findChildViewById(rootView, id);
      if (termTxt == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.verison_img;
      ImageView verisonImg = ViewBindings.findChildViewById(rootView, id);
      if (verisonImg == null) {
        break missingId;
      }

      id = R.id.verison_txt;
      TextView verisonTxt = ViewBindings.findChildViewById(rootView, id);
      if (verisonTxt == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null,
      // matching the @NonNull fields.
      return new ActivitySettingsBinding((RelativeLayout) rootView, aboutImg, aboutTxt, aboutUsBtn,
          adConsentImg, adConsentSettings, adConsentTxt, btnClose, followUsBtn, language,
          languageImg, languageTxt, linearLayoutPolicyPrivacy, linearLayoutTandc, moreAppsBtn,
          moreAppsImg, moreAppsTxt, nightModeImg, nightModeTxt, notificationImg, notificationTxt,
          privacyImg, privacyTxt, socialImg, socialTxt, switchButtonNightMode,
          switchButtonNotification, termImg, termTxt, tvCurrentVersion, verisonImg, verisonTxt);
    }
    // Runs only after a break, while id still holds the value assigned just before the failed
    // lookup. getResourceName turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning a partly filled binding, so a
    // returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
