/*
 * Binds the fragment_response layout, rooted in a RelativeLayout, to nineteen typed view fields.
 * Among them are MaterialCardViews, an EditText, a ProgressBar with its FrameLayout container, an
 * AppCompatRatingBar and a TemplateView from the app's own ads package. inflate creates the tree
 * and passes its root to bind, which must find every one of the nineteen children before the
 * private constructor runs. Lookups go in a fixed order and stop at the first absent id, which is
 * reported through a NullPointerException. The resulting object only holds references; it keeps no
 * other state and does no work on the views.
 */
package co.eldarel.emailproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class FragmentResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomResponse;

  @NonNull
  public final TextView btn;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final MaterialCardView copyBtn;

  /**
   * Typed as the app's TemplateView, so the view with id frameNativeAds in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TemplateView frameNativeAds;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MaterialCardView messageLayout;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialCardView reportContainer;

  @NonNull
  public final TextView requestLimit;

  @NonNull
  public final MaterialCardView rewriteBtn;

  @NonNull
  public final MaterialCardView sendBtn;

  @NonNull
  public final MaterialCardView shareBtn;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Takes the root plus all nineteen children in the same order as bind finds them; private so
   * bind's checks cannot be skipped.
   */
  private FragmentResponseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomResponse, @NonNull TextView btn,
      @NonNull MaterialCardView btnReport, @NonNull LinearLayout contentContainer,
      @NonNull MaterialCardView copyBtn, @NonNull TemplateView frameNativeAds,
      @NonNull LinearLayout linearContainer, @NonNull MaterialCardView messageLayout,
      @NonNull EditText messageText, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialCardView reportContainer, @NonNull TextView requestLimit,
      @NonNull MaterialCardView rewriteBtn, @NonNull MaterialCardView sendBtn,
      @NonNull MaterialCardView shareBtn, @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomResponse = bottomResponse;
    this.btn = btn;
    this.btnReport = btnReport;
    this.contentContainer = contentContainer;
    this.copyBtn = copyBtn;
    this.frameNativeAds = frameNativeAds;
    this.linearContainer = linearContainer;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.ratingBar = ratingBar;
    this.reportContainer = reportContainer;
    this.requestLimit = requestLimit;
    this.rewriteBtn = rewriteBtn;
    this.sendBtn = sendBtn;
    this.shareBtn = shareBtn;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return this layout's root rather
    // than parent, while parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_response, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so bind always receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_response;
      LinearLayout bottomResponse = ViewBindings.findChildViewById(rootView, id);
      if (bottomResponse == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_report;
      MaterialCardView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      MaterialCardView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.frameNativeAds;
      // findChildViewById is generic, so its result is cast to TemplateView on assignment; a view
      // of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      TemplateView frameNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAds == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // message_layout and message_text are ids also used by the resume layout; the search covers
      // only views under rootView, so the two layouts do not interfere.
      MaterialCardView messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.report_container;
      MaterialCardView reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.request_limit;
      TextView requestLimit = ViewBindings.findChildViewById(rootView, id);
      if (requestLimit == null) {
        break missingId;
      }

      id = R.id.rewrite_btn;
      MaterialCardView rewriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewriteBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialCardView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialCardView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // All nineteen lookups succeeded by this point; the root cast requires the layout's top view
      // to be a RelativeLayout.
      return new FragmentResponseBinding((RelativeLayout) rootView, backBtn, bottomResponse, btn,
          btnReport, contentContainer, copyBtn, frameNativeAds, linearContainer, messageLayout,
          messageText, progressBar, progressBarContainer, ratingBar, reportContainer, requestLimit,
          rewriteBtn, sendBtn, shareBtn, toolBarLayout);
    }
    // With back_btn, bottom_response and btn found but btn_report missing, id is R.id.btn_report
    // here and the fifteen later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the resource name, which Resources.getResourceName gives in
    // package:type/entry form, so in that case the message ends in id/btn_report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
