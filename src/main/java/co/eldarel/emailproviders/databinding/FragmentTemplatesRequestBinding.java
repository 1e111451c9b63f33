/*
 * Binds the template request form, held in a ScrollView, to thirteen typed final fields: several
 * MaterialCardViews, two LinearLayouts, a message EditText, a RoundedImageView, three TextViews
 * and a MaterialButton. inflate builds the tree and forwards it to bind. bind resolves every child
 * in a fixed order and either returns a complete binding or throws NullPointerException naming the
 * first absent id. Each field is set once in the private constructor, so a different tree needs a
 * fresh bind call.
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

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentTemplatesRequestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  private final ScrollView rootView;

  public final MaterialCardView changeCredentialBtn;

  public final MaterialCardView changeLanguageBtn;

  public final LinearLayout credantial;

  public final LinearLayout credantialTone;

  public final RoundedImageView icFlag;

  public final TextView language;

  public final MaterialCardView messageLayout;

  public final EditText messageText;

  public final MaterialCardView pasteEmail;

  public final TextView requestLimit;

  public final MaterialButton submitBtn;

  public final MaterialCardView submitBtnOpen;

  public final TextView writeIn;

  /**
   * Does no checks of its own; being private, it is reached only from bind, after every view was
   * found non-null.
   */
  private FragmentTemplatesRequestBinding(ScrollView rootView,
      MaterialCardView changeCredentialBtn, MaterialCardView changeLanguageBtn,
      LinearLayout credantial, LinearLayout credantialTone,
      RoundedImageView icFlag, TextView language,
      MaterialCardView messageLayout, EditText messageText,
      MaterialCardView pasteEmail, TextView requestLimit,
      MaterialButton submitBtn, MaterialCardView submitBtnOpen,
      TextView writeIn) {
    this.rootView = rootView;
    this.changeCredentialBtn = changeCredentialBtn;
    this.changeLanguageBtn = changeLanguageBtn;
    this.credantial = credantial;
    this.credantialTone = credantialTone;
    this.icFlag = icFlag;
    this.language = language;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.pasteEmail = pasteEmail;
    this.requestLimit = requestLimit;
    this.submitBtn = submitBtn;
    this.submitBtnOpen = submitBtnOpen;
    this.writeIn = writeIn;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attach false: the root comes back detached, without
   * parent-derived layout params.
   */
  public static FragmentTemplatesRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTemplatesRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent would throw on addView, so callers that attach must
    // supply the container.
    View root = inflater.inflate(R.layout.fragment_templates_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTemplatesRequestBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Thirteen lookups follow in field order; each overwrites id before searching, so at any
      // break id names exactly the view that failed.
      id = R.id.change_credential_btn;
      MaterialCardView changeCredentialBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (changeCredentialBtn == null) {
        break missingId;
      }

      id = R.id.change_language_btn;
      MaterialCardView changeLanguageBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.credantial;
      LinearLayout credantial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (credantial == null) {
        break missingId;
      }

      id = R.id.credantial_tone;
      LinearLayout credantialTone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (credantialTone == null) {
        break missingId;
      }

      id = R.id.ic_flag;
      // The cast requires a RoundedImageView; a view of another type under ic_flag throws
      // ClassCastException instead of reaching the null check.
      RoundedImageView icFlag = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.message_layout;
      MaterialCardView messageLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      // A plain TextView with this id would fail the EditText cast rather than the null check.
      EditText messageText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.paste_email;
      MaterialCardView pasteEmail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (pasteEmail == null) {
        break missingId;
      }

      id = R.id.request_limit;
      TextView requestLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestLimit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // submitBtn and submitBtnOpen are separate required views of different types, so the layout
      // must contain both.
      MaterialButton submitBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn_open;
      MaterialCardView submitBtnOpen = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (submitBtnOpen == null) {
        break missingId;
      }

      id = R.id.write_in;
      TextView writeIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeIn == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all thirteen children were found; a root
      // of another type throws ClassCastException at this point.
      return new FragmentTemplatesRequestBinding((ScrollView) rootView, changeCredentialBtn,
          changeLanguageBtn, credantial, credantialTone, icFlag, language, messageLayout,
          messageText, pasteEmail, requestLimit, submitBtn, submitBtnOpen, writeIn);
    }
    // Example: if write_in is absent but every earlier view exists, id equals R.id.write_in and
    // the message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
