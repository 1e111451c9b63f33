/*
 * Binds the fragment_history_dialog layout to typed view references. inflate loads the layout and
 * hands its root to bind, which looks up eleven child views by id. bind then passes them, with the
 * RelativeLayout root, to the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot. Only bind can construct an instance, and it throws as
 * soon as any view is missing, so every field of a built binding refers to a real view.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHistoryDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, held privately and returned by getRoot. bind casts it to
   * RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomResponse;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final MaterialCardView copyBtn;

  @NonNull
  public final LinearLayout detailsPage;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialCardView reportContainer;

  @NonNull
  public final ImageView scrollIndicator;

  @NonNull
  public final MaterialCardView sendBtn;

  @NonNull
  public final MaterialCardView shareAppBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create a binding. It stores the references as given
   * without checking them and relies on bind's null checks having already passed.
   */
  private FragmentHistoryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomResponse, @NonNull MaterialCardView btnReport,
      @NonNull MaterialCardView copyBtn, @NonNull LinearLayout detailsPage,
      @NonNull EditText messageText, @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialCardView reportContainer, @NonNull ImageView scrollIndicator,
      @NonNull MaterialCardView sendBtn, @NonNull MaterialCardView shareAppBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomResponse = bottomResponse;
    this.btnReport = btnReport;
    this.copyBtn = copyBtn;
    this.detailsPage = detailsPage;
    this.messageText = messageText;
    this.ratingBar = ratingBar;
    this.reportContainer = reportContainer;
    this.scrollIndicator = scrollIndicator;
    this.sendBtn = sendBtn;
    this.shareAppBtn = shareAppBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Because there is no parent, the layout_*
   * attributes on the layout's root have nothing to resolve against, and the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static FragmentHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned View is the layout's own root
    // rather than parent, which is what bind expects. Attaching, if asked for, happens separately
    // below, and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was not found. The checks run in field order, so if both btn_report and
    // send_btn were absent, only btn_report would be reported.
    missingId: {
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

      id = R.id.detailsPage;
      LinearLayout detailsPage = ViewBindings.findChildViewById(rootView, id);
      if (detailsPage == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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

      id = R.id.scroll_indicator;
      ImageView scrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentHistoryDialogBinding((RelativeLayout) rootView, bottomResponse, btnReport,
          copyBtn, detailsPage, messageText, ratingBar, reportContainer, scrollIndicator, sendBtn,
          shareAppBtn, title);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing bottom_response
    // view produces a message ending in :id/bottom_response rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
