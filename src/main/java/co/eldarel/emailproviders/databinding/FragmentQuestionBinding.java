/*
 * Holds the view tree from R.layout.fragment_question, rooted at a FrameLayout, with typed fields
 * for nine descendants: two MaterialButton, an ImageButton, two TextInputEditText, two
 * TextInputLayout, an ImageView and a TextView. bind resolves the ids in a fixed order and throws
 * on the first missing one, naming it, so an instance never carries a null field. inflate is a
 * shortcut that builds the tree first and then calls bind. getRoot hands back the FrameLayout for
 * the caller to place or show.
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

public final class FragmentQuestionBinding implements ViewBinding {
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

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after each argument has passed its null check.
   */
  private FragmentQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton attachPicture, @NonNull ImageButton btnClose,
      @NonNull TextInputEditText descriptionTxt, @NonNull TextInputLayout descriptionTxtLayout,
      @NonNull TextInputEditText emailText, @NonNull TextInputLayout emilTextLayout,
      @NonNull ImageView img, @NonNull MaterialButton submitBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attachPicture = attachPicture;
    this.btnClose = btnClose;
    this.descriptionTxt = descriptionTxt;
    this.descriptionTxtLayout = descriptionTxtLayout;
    this.emailText = emailText;
    this.emilTextLayout = emilTextLayout;
    this.img = img;
    this.submitBtn = submitBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, so callers adding the root to
    // a container must set its layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below because LayoutInflater with
    // attach true returns the parent, not the FrameLayout that bind needs.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed lookup reports the missing view.
    int id;
    // A failed null check breaks out of this block, skipping the return and landing on the error
    // path below with id still set to the view that was not found.
    missingId: {
      id = R.id.attach_picture;
      // If a view carries this id but is not a MaterialButton, the assignment throws
      // ClassCastException instead of reaching the null check.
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

      // The FrameLayout cast is the only check on the root's own type; the nine children have each
      // been confirmed non-null by now.
      return new FragmentQuestionBinding((FrameLayout) rootView, attachPicture, btnClose,
          descriptionTxt, descriptionTxtLayout, emailText, emilTextLayout, img, submitBtn, tvTitle);
    }
    // getResourceName yields the full name, such as co.eldarel.emailproviders:id/tv_title when
    // tv_title is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
