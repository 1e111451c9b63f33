/*
 * Holds typed references to the nine widgets of the ai_report_layout screen: a LinearLayout root
 * with yes and no buttons, five check boxes, a close image button and a text field. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated view to bind.
 * Both routes end in bind, which looks each widget up by ID and hands them all to the private
 * constructor. Once built, the references never change.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class AiReportLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final CheckBox checkMisleading;

  @NonNull
  public final CheckBox checkOffensive;

  @NonNull
  public final CheckBox checkOther;

  @NonNull
  public final CheckBox checkSensitive;

  @NonNull
  public final CheckBox checkSpam;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText reportText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and none is null.
   */
  private AiReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonYes, @NonNull CheckBox checkMisleading,
      @NonNull CheckBox checkOffensive, @NonNull CheckBox checkOther,
      @NonNull CheckBox checkSensitive, @NonNull CheckBox checkSpam,
      @NonNull ImageButton closeButton, @NonNull EditText reportText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.checkMisleading = checkMisleading;
    this.checkOffensive = checkOffensive;
    this.checkOther = checkOther;
    this.checkSensitive = checkSensitive;
    this.checkSpam = checkSpam;
    this.closeButton = closeButton;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout parameters and
    // bind receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ai_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiReportLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it at that ID
    // so the message below names the first missing view.
    int id;
    // Lookups run in order, and the first null skips the rest. For example, if checkOther is
    // absent, id is left at R.id.checkOther, checkSensitive and the later views are never
    // searched, and the exception names checkOther.
    missingId: {
      id = R.id.buttonNo;
      // The cast happens before the null check, so a view with this ID but of another type throws
      // ClassCastException instead of the missing-view error.
      Button buttonNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.checkMisleading;
      CheckBox checkMisleading = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkMisleading == null) {
        break missingId;
      }

      id = R.id.checkOffensive;
      CheckBox checkOffensive = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkOffensive == null) {
        break missingId;
      }

      id = R.id.checkOther;
      CheckBox checkOther = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkOther == null) {
        break missingId;
      }

      id = R.id.checkSensitive;
      CheckBox checkSensitive = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSensitive == null) {
        break missingId;
      }

      id = R.id.checkSpam;
      CheckBox checkSpam = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSpam == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.report_text;
      EditText reportText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      return new AiReportLayoutBinding((LinearLayout) rootView, buttonNo, buttonYes,
          checkMisleading, checkOffensive, checkOther, checkSensitive, checkSpam, closeButton,
          reportText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
