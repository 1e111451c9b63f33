/*
 * Provides typed references for the fragment_add_private_domain layout: a LinearLayout root with
 * an add-domain text view, a close image, a domain input field and an error text view. Either
 * inflate overload builds the tree and passes it to bind. bind resolves the four IDs in order and
 * constructs the binding only if every one is found. The fields are final, so a binding always
 * refers to the views of the tree it was created from.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddPrivateDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDomain;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etDomain;

  /**
   * Required like the others: bind throws if tvDomainError is absent, so every variant of the
   * layout must declare it.
   */
  @NonNull
  public final TextView tvDomainError;

  private FragmentAddPrivateDomainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDomain, @NonNull ImageView btnClose, @NonNull EditText etDomain,
      @NonNull TextView tvDomainError) {
    this.rootView = rootView;
    this.btnAddDomain = btnAddDomain;
    this.btnClose = btnClose;
    this.etDomain = etDomain;
    this.tvDomainError = tvDomainError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPrivateDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPrivateDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's LinearLayout as the root handed to bind; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_private_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPrivateDomainBinding bind(@NonNull View rootView) {
    int id;
    // For example, if etDomain is absent, btnAddDomain and btnClose are found, id is left at
    // R.id.etDomain, tvDomainError is skipped, and the message names etDomain.
    missingId: {
      id = R.id.btnAddDomain;
      TextView btnAddDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddDomain == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etDomain;
      EditText etDomain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDomain == null) {
        break missingId;
      }

      id = R.id.tvDomainError;
      TextView tvDomainError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDomainError == null) {
        break missingId;
      }

      return new FragmentAddPrivateDomainBinding((LinearLayout) rootView, btnAddDomain, btnClose,
          etDomain, tvDomainError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
