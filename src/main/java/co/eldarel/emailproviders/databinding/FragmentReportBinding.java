/*
 * Holds the view tree from R.layout.fragment_report, rooted at a FrameLayout, with typed fields
 * for eleven descendants: three TextInputEditText, three TextInputLayout, two MaterialButton, an
 * ImageButton, an ImageView and a TextView. Its fields are those of FragmentQuestionBinding plus
 * subjectTxt and subjectTxtLayout. bind checks each id in a fixed order and throws on the first
 * missing one, so callers either get every field filled or no instance at all. inflate builds the
 * tree and then defers to bind.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton attachPicture;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextInputEditText descriptionTxt;

  @NonNull
  public final TextInputLayout descriptionTxtLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final TextInputLayout emilTextLayout;

  @NonNull
  public final ImageView img;

  /**
   * Filled from R.id.subject_txt, which bind looks up between img and submit_btn, so a layout
   * missing both img and subject_txt reports img.
   */
  @NonNull
  public final TextInputEditText subjectTxt;

  @NonNull
  public final TextInputLayout subjectTxtLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentReportBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton attachPicture, @NonNull ImageButton btnClose,
      @NonNull TextInputEditText descriptionTxt, @NonNull TextInputLayout descriptionTxtLayout,
      @NonNull TextInputEditText emailText, @NonNull TextInputLayout emilTextLayout,
      @NonNull ImageView img, @NonNull TextInputEditText subjectTxt,
      @NonNull TextInputLayout subjectTxtLayout, @NonNull MaterialButton submitBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attachPicture = attachPicture;
    this.btnClose = btnClose;
    this.descriptionTxt = descriptionTxt;
    this.descriptionTxtLayout = descriptionTxtLayout;
    this.emailText = emailText;
    this.emilTextLayout = emilTextLayout;
    this.img = img;
    this.subjectTxt = subjectTxt;
    this.subjectTxtLayout = subjectTxtLayout;
    this.submitBtn = submitBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout params from a
    // container and the caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching waits for addView below, because inflate
    // with attach true would return the parent and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view.
    int id;
    // Any failed check breaks to the lines after this block and skips the return, so the only ways
    // out are a full binding or the exception below.
    missingId: {
      id = R.id.attach_picture;
      MaterialButton attachPicture = ViewBindings.findChildViewById(rootView, id);
      if (attachPicture == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextInputEditText descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.description_txt_layout;
      TextInputLayout descriptionTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxtLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextInputEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emil_text_layout;
      TextInputLayout emilTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emilTextLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subject_txt;
      // A view under this id of a class other than TextInputEditText throws ClassCastException at
      // this assignment, before the null check.
      TextInputEditText subjectTxt = ViewBindings.findChildViewById(rootView, id);
      if (subjectTxt == null) {
        break missingId;
      }

      id = R.id.subject_txt_layout;
      TextInputLayout subjectTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectTxtLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children are confirmed here; the FrameLayout cast is the only check on the
      // root's own class.
      return new FragmentReportBinding((FrameLayout) rootView, attachPicture, btnClose,
          descriptionTxt, descriptionTxtLayout, emailText, emilTextLayout, img, subjectTxt,
          subjectTxtLayout, submitBtn, tvTitle);
    }
    // getResourceName turns the id left by the failed lookup into a readable name, such as
    // co.eldarel.emailproviders:id/subject_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
