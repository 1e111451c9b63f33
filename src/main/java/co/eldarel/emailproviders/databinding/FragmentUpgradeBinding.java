/*
 * Holds typed references to the views of the fragment_upgrade layout, so calling code can reach
 * them without its own id lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on an existing root. bind finds each of the
 * 41 child views by id in a fixed order and passes them, with the root cast to LinearLayout, to
 * the private constructor. Every field of a returned binding is therefore non-null and never
 * reassigned. A root that lacks any listed id makes bind throw rather than return a partial
 * binding.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentUpgradeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. It is typed LinearLayout because bind casts
   * the root to that class when it builds the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSubText;

  @NonNull
  public final TextView choosePremium;

  /**
   * featureText1 through featureText4 are four independent TextViews, each found by its own id.
   * bind requires all four, so a layout with fewer of them fails.
   */
  @NonNull
  public final TextView featureText1;

  @NonNull
  public final TextView featureText2;

  @NonNull
  public final TextView featureText3;

  @NonNull
  public final TextView featureText4;

  @NonNull
  public final MaterialCardView featuresCard;

  @NonNull
  public final TextView getPremiumText;

  @NonNull
  public final TextView getPremiumTextSubtitle;

  /**
   * icClose and submitBtn are declared as CardView while the other cards are MaterialCardView.
   * Since MaterialCardView extends CardView, the layout may use either class at these two ids and
   * still pass bind.
   */
  @NonNull
  public final CardView icClose;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LinearLayout mainConst;

  /**
   * monthly, weekly and yearly each get the same five views: a MaterialCardView, a FrameLayout
   * container, price and title TextViews, and a RadioButton. Nothing in this class groups the
   * three radio buttons, so any exclusive selection between them is handled outside it.
   */
  @NonNull
  public final MaterialCardView monthly;

  @NonNull
  public final FrameLayout monthlyContainer;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final RadioButton monthlyRadioBtn;

  @NonNull
  public final TextView monthlyTitle;

  @NonNull
  public final FrameLayout party;

  @NonNull
  public final MaterialCardView plansCard;

  @NonNull
  public final MaterialCardView premiumInfoCard;

  /**
   * priorityText is a LinearLayout, not a TextView, so text has to be set on its children rather
   * than on it directly.
   */
  @NonNull
  public final LinearLayout priorityText;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout privacyTermContainer;

  @NonNull
  public final CardView submitBtn;

  @NonNull
  public final FrameLayout submitBtnCont;

  @NonNull
  public final ImageView tempMailIcon;

  @NonNull
  public final ImageView tempMailIconTitle;

  @NonNull
  public final TextView termOfUse;

  /**
   * tvExpiresDate and tvPurchaseDate are plain TextViews; the binding holds no date values, only
   * the views a caller writes text into.
   */
  @NonNull
  public final TextView tvExpiresDate;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final MaterialCardView weekly;

  @NonNull
  public final FrameLayout weeklyContainer;

  @NonNull
  public final TextView weeklyPrice;

  @NonNull
  public final RadioButton weeklyRadioBtn;

  @NonNull
  public final TextView weeklyTitle;

  @NonNull
  public final TextView whyPremiumText;

  @NonNull
  public final MaterialCardView yearly;

  @NonNull
  public final FrameLayout yearlyContainer;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final RadioButton yearlyRadioBtn;

  @NonNull
  public final TextView yearlyTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * itself stores the references without checking them.
   */
  private FragmentUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSubText, @NonNull TextView choosePremium,
      @NonNull TextView featureText1, @NonNull TextView featureText2,
      @NonNull TextView featureText3, @NonNull TextView featureText4,
      @NonNull MaterialCardView featuresCard, @NonNull TextView getPremiumText,
      @NonNull TextView getPremiumTextSubtitle, @NonNull CardView icClose,
      @NonNull KonfettiView konfettiView, @NonNull LinearLayout mainConst,
      @NonNull MaterialCardView monthly, @NonNull FrameLayout monthlyContainer,
      @NonNull TextView monthlyPrice, @NonNull RadioButton monthlyRadioBtn,
      @NonNull TextView monthlyTitle, @NonNull FrameLayout party,
      @NonNull MaterialCardView plansCard, @NonNull MaterialCardView premiumInfoCard,
      @NonNull LinearLayout priorityText, @NonNull TextView privacyPolicy,
      @NonNull LinearLayout privacyTermContainer, @NonNull CardView submitBtn,
      @NonNull FrameLayout submitBtnCont, @NonNull ImageView tempMailIcon,
      @NonNull ImageView tempMailIconTitle, @NonNull TextView termOfUse,
      @NonNull TextView tvExpiresDate, @NonNull TextView tvPurchaseDate,
      @NonNull MaterialCardView weekly, @NonNull FrameLayout weeklyContainer,
      @NonNull TextView weeklyPrice, @NonNull RadioButton weeklyRadioBtn,
      @NonNull TextView weeklyTitle, @NonNull TextView whyPremiumText,
      @NonNull MaterialCardView yearly, @NonNull FrameLayout yearlyContainer,
      @NonNull TextView yearlyPrice, @NonNull RadioButton yearlyRadioBtn,
      @NonNull TextView yearlyTitle) {
    // Each parameter is stored in the field of the same name. The fields are final, so a binding
    // keeps pointing at the views of the one root it was built from.
    this.rootView = rootView;
    this.cancelSubText = cancelSubText;
    this.choosePremium = choosePremium;
    this.featureText1 = featureText1;
    this.featureText2 = featureText2;
    this.featureText3 = featureText3;
    this.featureText4 = featureText4;
    this.featuresCard = featuresCard;
    this.getPremiumText = getPremiumText;
    this.getPremiumTextSubtitle = getPremiumTextSubtitle;
    this.icClose = icClose;
    this.konfettiView = konfettiView;
    this.mainConst = mainConst;
    this.monthly = monthly;
    this.monthlyContainer = monthlyContainer;
    this.monthlyPrice = monthlyPrice;
    this.monthlyRadioBtn = monthlyRadioBtn;
    this.monthlyTitle = monthlyTitle;
    this.party = party;
    this.plansCard = plansCard;
    this.premiumInfoCard = premiumInfoCard;
    this.priorityText = priorityText;
    this.privacyPolicy = privacyPolicy;
    this.privacyTermContainer = privacyTermContainer;
    this.submitBtn = submitBtn;
    this.submitBtnCont = submitBtnCont;
    this.tempMailIcon = tempMailIcon;
    this.tempMailIconTitle = tempMailIconTitle;
    this.termOfUse = termOfUse;
    this.tvExpiresDate = tvExpiresDate;
    this.tvPurchaseDate = tvPurchaseDate;
    this.weekly = weekly;
    this.weeklyContainer = weeklyContainer;
    this.weeklyPrice = weeklyPrice;
    this.weeklyRadioBtn = weeklyRadioBtn;
    this.weeklyTitle = weeklyTitle;
    this.whyPremiumText = whyPremiumText;
    this.yearly = yearly;
    this.yearlyContainer = yearlyContainer;
    this.yearlyPrice = yearlyPrice;
    this.yearlyRadioBtn = yearlyRadioBtn;
    this.yearlyTitle = yearlyTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, letting callers use the root as that
   * class without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller must put getRoot into a view hierarchy itself.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the root passed to
    // bind is the layout's own root rather than parent. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the exception is thrown with the new view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the same order as the fields, and stops at
   * the first one that is absent. Only that first missing id is reported, even when several are
   * absent.
   */
  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported by name.
    int id;
    // Labelled block: the return at its end is its only normal exit, so the code after it runs
    // only when some lookup broke out early.
    missingId: {
      id = R.id.cancel_sub_text;
      // findChildViewById returns the found view as the type of the receiving variable. A view of
      // another class at this id therefore throws ClassCastException here instead of the
      // missing-view error, and the same holds for each lookup below.
      TextView cancelSubText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubText == null) {
        break missingId;
      }

      id = R.id.choose_premium;
      TextView choosePremium = ViewBindings.findChildViewById(rootView, id);
      if (choosePremium == null) {
        break missingId;
      }

      id = R.id.feature_text_1;
      TextView featureText1 = ViewBindings.findChildViewById(rootView, id);
      if (featureText1 == null) {
        break missingId;
      }

      id = R.id.feature_text_2;
      TextView featureText2 = ViewBindings.findChildViewById(rootView, id);
      if (featureText2 == null) {
        break missingId;
      }

      id = R.id.feature_text_3;
      TextView featureText3 = ViewBindings.findChildViewById(rootView, id);
      if (featureText3 == null) {
        break missingId;
      }

      id = R.id.feature_text_4;
      TextView featureText4 = ViewBindings.findChildViewById(rootView, id);
      if (featureText4 == null) {
        break missingId;
      }

      id = R.id.features_card;
      MaterialCardView featuresCard = ViewBindings.findChildViewById(rootView, id);
      if (featuresCard == null) {
        break missingId;
      }

      id = R.id.get_premium_text;
      TextView getPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumText == null) {
        break missingId;
      }

      id = R.id.get_premium_text_subtitle;
      TextView getPremiumTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumTextSubtitle == null) {
        break missingId;
      }

      id = R.id.ic_close;
      CardView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.mainConst;
      LinearLayout mainConst = ViewBindings.findChildViewById(rootView, id);
      if (mainConst == null) {
        break missingId;
      }

      id = R.id.monthly;
      MaterialCardView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_container;
      FrameLayout monthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyContainer == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthly_radio_btn;
      RadioButton monthlyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadioBtn == null) {
        break missingId;
      }

      id = R.id.monthly_title;
      TextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }

      id = R.id.party;
      FrameLayout party = ViewBindings.findChildViewById(rootView, id);
      if (party == null) {
        break missingId;
      }

      id = R.id.plans_card;
      MaterialCardView plansCard = ViewBindings.findChildViewById(rootView, id);
      if (plansCard == null) {
        break missingId;
      }

      id = R.id.premiumInfoCard;
      MaterialCardView premiumInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumInfoCard == null) {
        break missingId;
      }

      id = R.id.priority_text;
      LinearLayout priorityText = ViewBindings.findChildViewById(rootView, id);
      if (priorityText == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_term_container;
      LinearLayout privacyTermContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyTermContainer == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CardView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn_cont;
      FrameLayout submitBtnCont = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnCont == null) {
        break missingId;
      }

      id = R.id.temp_mail_icon;
      ImageView tempMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempMailIcon == null) {
        break missingId;
      }

      id = R.id.temp_mail_icon_title;
      ImageView tempMailIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempMailIconTitle == null) {
        break missingId;
      }

      id = R.id.term_of_use;
      TextView termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.tvExpiresDate;
      TextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDate == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.weekly;
      MaterialCardView weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.weekly_container;
      FrameLayout weeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyContainer == null) {
        break missingId;
      }

      id = R.id.weekly_price;
      TextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      id = R.id.weekly_radio_btn;
      RadioButton weeklyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadioBtn == null) {
        break missingId;
      }

      id = R.id.weekly_title;
      TextView weeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitle == null) {
        break missingId;
      }

      id = R.id.why_premium_text;
      TextView whyPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (whyPremiumText == null) {
        break missingId;
      }

      id = R.id.yearly;
      MaterialCardView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_container;
      FrameLayout yearlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearlyContainer == null) {
        break missingId;
      }

      id = R.id.yearly_price;
      TextView yearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearly_radio_btn;
      RadioButton yearlyRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRadioBtn == null) {
        break missingId;
      }

      id = R.id.yearly_title;
      TextView yearlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTitle == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The root's own class is checked only here, by
      // the cast, so a root that is not a LinearLayout fails with ClassCastException after the
      // lookups rather than before them.
      return new FragmentUpgradeBinding((LinearLayout) rootView, cancelSubText, choosePremium,
          featureText1, featureText2, featureText3, featureText4, featuresCard, getPremiumText,
          getPremiumTextSubtitle, icClose, konfettiView, mainConst, monthly, monthlyContainer,
          monthlyPrice, monthlyRadioBtn, monthlyTitle, party, plansCard, premiumInfoCard,
          priorityText, privacyPolicy, privacyTermContainer, submitBtn, submitBtnCont, tempMailIcon,
          tempMailIconTitle, termOfUse, tvExpiresDate, tvPurchaseDate, weekly, weeklyContainer,
          weeklyPrice, weeklyRadioBtn, weeklyTitle, whyPremiumText, yearly, yearlyContainer,
          yearlyPrice, yearlyRadioBtn, yearlyTitle);
    }
    // Turns the int id back into its full resource name, of the form package:id/entry, so the
    // message names the view. For example, if the first nine lookups succeed and ic_close is
    // absent, id still holds R.id.ic_close and the message ends in id/ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type as an ordinary null dereference, so callers
    // catching it cannot tell the two apart by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
