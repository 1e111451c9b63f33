/*
 * Binds the activity_details layout to twelve typed fields: a WebView, five TextViews, two
 * ImageButtons, two ImageViews and two LinearLayouts under a RelativeLayout root. Each inflate
 * overload loads the layout and hands its root to bind. bind looks up each child in a fixed order
 * and builds the binding only if all twelve are present; otherwise it throws with the first
 * missing id.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAttechment;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final LinearLayout detailsPage;

  @NonNull
  public final WebView emailBody;

  @NonNull
  public final TextView emailDate;

  @NonNull
  public final TextView emailFromEmail;

  @NonNull
  public final TextView emailFromName;

  @NonNull
  public final TextView emailFromShort;

  @NonNull
  public final TextView emailSubject;

  @NonNull
  public final ImageView scrollIndicator;

  @NonNull
  public final LinearLayout zoomControls;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAttechment, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull LinearLayout detailsPage,
      @NonNull WebView emailBody, @NonNull TextView emailDate, @NonNull TextView emailFromEmail,
      @NonNull TextView emailFromName, @NonNull TextView emailFromShort,
      @NonNull TextView emailSubject, @NonNull ImageView scrollIndicator,
      @NonNull LinearLayout zoomControls) {
    this.rootView = rootView;
    this.btnAttechment = btnAttechment;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.detailsPage = detailsPage;
    this.emailBody = emailBody;
    this.emailDate = emailDate;
    this.emailFromEmail = emailFromEmail;
    this.emailFromName = emailFromName;
    this.emailFromShort = emailFromShort;
    this.emailSubject = emailSubject;
    this.scrollIndicator = scrollIndicator;
    this.zoomControls = zoomControls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater apply the parent's layout params
   * yet return the inflated RelativeLayout root. The view is then added by hand, so parent must
   * not be null when attachToParent is true.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the view that was not found.
    missingId: {
      id = R.id.btnAttechment;
      // The cast assumes the layout's view type; a view that exists under this id but has another
      // class throws ClassCastException instead of the missing-view error.
      ImageView btnAttechment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAttechment == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageButton btnZoomIn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageButton btnZoomOut = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.detailsPage;
      LinearLayout detailsPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsPage == null) {
        break missingId;
      }

      id = R.id.emailBody;
      WebView emailBody = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.emailDate;
      TextView emailDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailDate == null) {
        break missingId;
      }

      id = R.id.emailFromEmail;
      TextView emailFromEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailFromEmail == null) {
        break missingId;
      }

      id = R.id.emailFromName;
      TextView emailFromName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailFromName == null) {
        break missingId;
      }

      id = R.id.emailFromShort;
      TextView emailFromShort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailFromShort == null) {
        break missingId;
      }

      id = R.id.emailSubject;
      TextView emailSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailSubject == null) {
        break missingId;
      }

      // The id in the layout is written scroll_indicator; only the field name is camel case.
      id = R.id.scroll_indicator;
      ImageView scrollIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.zoomControls;
      LinearLayout zoomControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomControls == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself must be a RelativeLayout.
      return new ActivityDetailsBinding((RelativeLayout) rootView, btnAttechment, btnZoomIn,
          btnZoomOut, detailsPage, emailBody, emailDate, emailFromEmail, emailFromName,
          emailFromShort, emailSubject, scrollIndicator, zoomControls);
    }
    // getResourceName returns the full package:type/entry name. For example, if emailDate is
    // absent, id still holds R.id.emailDate and the message ends with the app's package followed
    // by :id/emailDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
