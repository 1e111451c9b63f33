/*
 * Binds the fragment_home layout: inflate loads it and passes the root to bind. bind requires
 * three child views by id and wraps them, with the RelativeLayout root, in a binding. A missing
 * view stops bind with a NullPointerException naming its id, so a returned binding never holds a
 * null field.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterPromptText;

  @NonNull
  public final TextView enterPromptText1;

  @NonNull
  public final EditText gg;

  /**
   * Reachable only through bind, so its arguments have already passed the null checks.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView enterPromptText,
      @NonNull TextView enterPromptText1, @NonNull EditText gg) {
    this.rootView = rootView;
    this.enterPromptText = enterPromptText;
    this.enterPromptText1 = enterPromptText1;
    this.gg = gg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout root itself while letting parent supply
    // layout params. The optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The first lookup that returns null leaves the block with id set to that view's id. For
    // example, a layout lacking enterPromptText1 reports R.id.enterPromptText1, whether or not the
    // view searched after it is also missing.
    missingId: {
      id = R.id.enterPromptText;
      TextView enterPromptText = ViewBindings.findChildViewById(rootView, id);
      if (enterPromptText == null) {
        break missingId;
      }

      id = R.id.enterPromptText1;
      TextView enterPromptText1 = ViewBindings.findChildViewById(rootView, id);
      if (enterPromptText1 == null) {
        break missingId;
      }

      id = R.id.gg;
      EditText gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, enterPromptText, enterPromptText1,
          gg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
