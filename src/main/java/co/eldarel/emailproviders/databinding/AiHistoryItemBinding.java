/*
 * Binds the views of the ai_history_item layout, whose root is a MaterialCardView, to typed final
 * fields. This lets a caller fill and wire one item through fields instead of id lookups. inflate
 * builds the tree and hands it to bind, which looks up the children in a fixed order. bind throws
 * on the first absent child, and otherwise builds the binding through the private constructor.
 * getRoot returns the card that bind received.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * Six fields share the MaterialCardView type. Only the argument order in the constructor call
 * keeps btnReport, copyBtn, messageLayout, reportContainer, sendBtn and shareAppBtn tied to the
 * right views.
 */
public final class AiHistoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView aiResponse;

  @NonNull
  public final LinearLayout aiResponseFull;

  @NonNull
  public final LinearLayout bottomResponse;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final MaterialCardView copyBtn;

  @NonNull
  public final MaterialCardView messageLayout;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final FrameLayout rateFrame;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialCardView reportContainer;

  @NonNull
  public final MaterialCardView sendBtn;

  @NonNull
  public final MaterialCardView shareAppBtn;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  private AiHistoryItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView aiResponse,
      @NonNull LinearLayout aiResponseFull, @NonNull LinearLayout bottomResponse,
      @NonNull MaterialCardView btnReport, @NonNull MaterialCardView copyBtn,
      @NonNull MaterialCardView messageLayout, @NonNull EditText messageText,
      @NonNull FrameLayout rateFrame, @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialCardView reportContainer, @NonNull MaterialCardView sendBtn,
      @NonNull MaterialCardView shareAppBtn, @NonNull RelativeLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.aiResponse = aiResponse;
    this.aiResponseFull = aiResponseFull;
    this.bottomResponse = bottomResponse;
    this.btnReport = btnReport;
    this.copyBtn = copyBtn;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.rateFrame = rateFrame;
    this.ratingBar = ratingBar;
    this.reportContainer = reportContainer;
    this.sendBtn = sendBtn;
    this.shareAppBtn = shareAppBtn;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the card take layout parameters from its container while staying
    // detached until the check below.
    View root = inflater.inflate(R.layout.ai_history_item, parent, false);
    // When attachToParent is false, the caller must add getRoot() to a container itself. When it
    // is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ai_response;
      TextView aiResponse = ViewBindings.findChildViewById(rootView, id);
      if (aiResponse == null) {
        break missingId;
      }

      id = R.id.ai_response_full;
      LinearLayout aiResponseFull = ViewBindings.findChildViewById(rootView, id);
      if (aiResponseFull == null) {
        break missingId;
      }

      id = R.id.bottom_response;
      LinearLayout bottomResponse = ViewBindings.findChildViewById(rootView, id);
      if (bottomResponse == null) {
        break missingId;
      }

      id = R.id.btn_report;
      MaterialCardView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      MaterialCardView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.message_layout;
      MaterialCardView messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      // The view with the message_text id must be an EditText. A plain TextView with this id fails
      // here with a ClassCastException, not with the missing-view error.
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rate_frame;
      FrameLayout rateFrame = ViewBindings.findChildViewById(rootView, id);
      if (rateFrame == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The view found under rating_bar must be an AppCompatRatingBar or a subclass of it, or the
      // assignment's cast fails.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.report_container;
      MaterialCardView reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialCardView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.share_app_btn;
      MaterialCardView shareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAppBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result left the block before this line.
      return new AiHistoryItemBinding((MaterialCardView) rootView, aiResponse, aiResponseFull,
          bottomResponse, btnReport, copyBtn, messageLayout, messageText, rateFrame, ratingBar,
          reportContainer, sendBtn, shareAppBtn, tabLayoutContainer);
    }
    // Example: if rating_bar is absent, id still holds R.id.rating_bar and the message names that
    // entry. report_container and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
