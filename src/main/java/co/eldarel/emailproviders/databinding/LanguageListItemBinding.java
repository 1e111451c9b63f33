/*
 * Binds the language_list_item layout, whose LinearLayout root must contain one TextView with the
 * ID language. With only one child to check, bind skips the labelled block used by larger
 * bindings. It tests that single lookup directly and either throws or builds the binding.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView language;

  private LanguageListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView language) {
    this.rootView = rootView;
    this.language = language;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    // A null parent fails here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    int id = R.id.language;
    // An empty or differently shaped layout makes this lookup return null, which is caught just
    // below.
    TextView language = ViewBindings.findChildViewById(rootView, id);
    if (language == null) {
      // This resolves the missing ID into its resource name so the exception says which view is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
    return new LanguageListItemBinding((LinearLayout) rootView, language);
  }
}
