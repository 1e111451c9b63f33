/*
 * Binds the ai_language_item layout, whose root is a LinearLayout, to typed final fields: two
 * check marks, two flag images and a language label. inflate builds the tree and passes it to
 * bind. bind looks up each child by id, throws an exception naming the first one absent, and
 * otherwise builds the binding through the private constructor.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class AiLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkMark and checkMarkAb share the ImageView type, as do countryFlag and countryFlagAb. Only
   * the argument order in the constructor call keeps each pair apart.
   */
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView checkMarkAb;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView countryFlagAb;

  @NonNull
  public final TextView language;

  private AiLanguageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkMark,
      @NonNull ImageView checkMarkAb, @NonNull ImageView countryFlag,
      @NonNull ImageView countryFlagAb, @NonNull TextView language) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.checkMarkAb = checkMarkAb;
    this.countryFlag = countryFlag;
    this.countryFlagAb = countryFlagAb;
    this.language = language;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_language_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiLanguageItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.check_mark_ab;
      ImageView checkMarkAb = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkAb == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryFlag_ab;
      ImageView countryFlagAb = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagAb == null) {
        break missingId;
      }

      id = R.id.language;
      // Here the language id must resolve to a TextView, while the settings binding expects a
      // ConstraintLayout under the same id. Each binding checks only the view in its own tree.
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // surfaces as a ClassCastException here.
      return new AiLanguageItemBinding((LinearLayout) rootView, checkMark, checkMarkAb,
          countryFlag, countryFlagAb, language);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
