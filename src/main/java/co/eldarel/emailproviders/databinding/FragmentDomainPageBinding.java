/*
 * Binds R.layout.fragment_domain_page: a FrameLayout root holding a LinearLayout, a RecyclerView
 * and a TextView. inflate inflates the layout, attaches it if asked, and passes it to bind. bind
 * resolves the three ids and either returns a binding with all fields set or throws, naming the
 * first id it could not find.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDomainPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView rvDomains;

  @NonNull
  public final TextView tvEmptyMessage;

  private FragmentDomainPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull RecyclerView rvDomains,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvDomains = rvDomains;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout itself. With attachToParent true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_domain_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomainPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error with its id.
    int id;
    // Order is emptyState, rvDomains, tvEmptyMessage. id is updated before each lookup so that a
    // break leaves it naming the view that was missing.
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.rvDomains;
      // Only the RecyclerView reference is stored; no adapter or layout manager is set here.
      RecyclerView rvDomains = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDomains == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for a tree with any other
      // root type.
      return new FragmentDomainPageBinding((FrameLayout) rootView, emptyState, rvDomains,
          tvEmptyMessage);
    }
    // For example, if rvDomains is absent, id is R.id.rvDomains here, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
