/*
 * Binds fragment_change, a ScrollView root with sixteen required child views: seven
 * MaterialCardViews, four TextViews, two LinearLayouts, a RoundedImageView, an EditText and a
 * MaterialButton. inflate builds the tree and hands its root to bind, which checks each view by ID
 * in a fixed order and only then calls the private constructor, so every public field is non-null
 * on any binding that exists. The first view not found stops the checks and is named in a
 * NullPointerException.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentChangeBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot; bind casts to it, so the layout's top element must
   * stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The view with ID change_credential_btn must be a MaterialCardView or a subclass:
   * findChildViewById's generic result is cast to this type at assignment, so another class throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView changeCredentialBtn;

  @NonNull
  public final MaterialCardView changeLanguageBtn;

  @NonNull
  public final TextView charLimit;

  @NonNull
  public final LinearLayout credantial;

  @NonNull
  public final LinearLayout credantialTone;

  @NonNull
  public final RoundedImageView icFlag;

  @NonNull
  public final TextView language;

  @NonNull
  public final MaterialCardView messageLayout;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final MaterialCardView pasteBtn;

  @NonNull
  public final MaterialCardView pasteEmail;

  @NonNull
  public final MaterialCardView removeTextBtn;

  @NonNull
  public final TextView requestLimit;

  /**
   * submitBtn is a MaterialButton while submitBtnOpen is a MaterialCardView; the two are separate
   * views with separate IDs, each checked on its own.
   */
  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final MaterialCardView submitBtnOpen;

  @NonNull
  public final TextView writeIn;

  /**
   * Seventeen parameters in field order; bind passes them positionally, so reordering fields
   * requires matching both lists.
   */
  private FragmentChangeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView changeCredentialBtn,
      @NonNull MaterialCardView changeLanguageBtn, @NonNull TextView charLimit,
      @NonNull LinearLayout credantial, @NonNull LinearLayout credantialTone,
      @NonNull RoundedImageView icFlag, @NonNull TextView language,
      @NonNull MaterialCardView messageLayout, @NonNull EditText messageText,
      @NonNull MaterialCardView pasteBtn, @NonNull MaterialCardView pasteEmail,
      @NonNull MaterialCardView removeTextBtn, @NonNull TextView requestLimit,
      @NonNull MaterialButton submitBtn, @NonNull MaterialCardView submitBtnOpen,
      @NonNull TextView writeIn) {
    this.rootView = rootView;
    this.changeCredentialBtn = changeCredentialBtn;
    this.changeLanguageBtn = changeLanguageBtn;
    this.charLimit = charLimit;
    this.credantial = credantial;
    this.credantialTone = credantialTone;
    this.icFlag = icFlag;
    this.language = language;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.pasteBtn = pasteBtn;
    this.pasteEmail = pasteEmail;
    this.removeTextBtn = removeTextBtn;
    this.requestLimit = requestLimit;
    this.submitBtn = submitBtn;
    this.submitBtnOpen = submitBtnOpen;
    this.writeIn = writeIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the ScrollView comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the ScrollView itself rather than
    // parent; attachment follows only on request.
    View root = inflater.inflate(R.layout.fragment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Sixteen checks run in alphabetical ID order, from change_credential_btn to write_in; each
    // assigns id before its lookup, so a break leaves id pointing at the failed view.
    missingId: {
      id = R.id.change_credential_btn;
      MaterialCardView changeCredentialBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeCredentialBtn == null) {
        break missingId;
      }

      id = R.id.change_language_btn;
      MaterialCardView changeLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.char_limit;
      TextView charLimit = ViewBindings.findChildViewById(rootView, id);
      if (charLimit == null) {
        break missingId;
      }

      id = R.id.credantial;
      LinearLayout credantial = ViewBindings.findChildViewById(rootView, id);
      if (credantial == null) {
        break missingId;
      }

      id = R.id.credantial_tone;
      LinearLayout credantialTone = ViewBindings.findChildViewById(rootView, id);
      if (credantialTone == null) {
        break missingId;
      }

      // icFlag is a RoundedImageView from an external library, so the XML element must use that
      // class or the assignment fails.
      id = R.id.ic_flag;
      RoundedImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.message_layout;
      MaterialCardView messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // If message_text is the only view missing, the eight checks before it pass and the
      // exception names message_text, even though message_layout was found.
      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.paste_btn;
      MaterialCardView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.paste_email;
      MaterialCardView pasteEmail = ViewBindings.findChildViewById(rootView, id);
      if (pasteEmail == null) {
        break missingId;
      }

      id = R.id.remove_text_btn;
      MaterialCardView removeTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeTextBtn == null) {
        break missingId;
      }

      id = R.id.request_limit;
      TextView requestLimit = ViewBindings.findChildViewById(rootView, id);
      if (requestLimit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn_open;
      MaterialCardView submitBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnOpen == null) {
        break missingId;
      }

      id = R.id.write_in;
      TextView writeIn = ViewBindings.findChildViewById(rootView, id);
      if (writeIn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast to ScrollView is the
      // last check.
      return new FragmentChangeBinding((ScrollView) rootView, changeCredentialBtn,
          changeLanguageBtn, charLimit, credantial, credantialTone, icFlag, language, messageLayout,
          messageText, pasteBtn, pasteEmail, removeTextBtn, requestLimit, submitBtn, submitBtnOpen,
          writeIn);
    }
    // Reached only by a break, so id is the first ID in the order above whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
