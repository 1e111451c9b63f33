/*
 * Binds the fragment_inbox layout to ten typed view references, among them a RecyclerView, a
 * ProgressBar and the app's own TemplateView. inflate creates the view tree and hands its root to
 * bind. bind resolves each id inside that root and stops at the first one it cannot find;
 * otherwise it builds the binding around the RelativeLayout root. The private constructor only
 * stores what bind found, so the public fields are set once and are never null afterwards.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final TextView created;

  /**
   * Declared as the app's TemplateView type, so bind's lookup must find a view of that class under
   * R.id.frameNativeAds. A view of another type there would fail with a ClassCastException when
   * the lookup result is assigned.
   */
  @NonNull
  public final TemplateView frameNativeAds;

  @NonNull
  public final TextView limit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewCont;

  /**
   * A nested RelativeLayout found by id, distinct from the private root even though both have the
   * same type, because the lookup searches only the root's children.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView tvTitle;

  private FragmentInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advertisement, @NonNull TextView created,
      @NonNull TemplateView frameNativeAds, @NonNull TextView limit,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout recyclerViewCont, @NonNull RelativeLayout relative,
      @NonNull TextView slash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.advertisement = advertisement;
    this.created = created;
    this.frameNativeAds = frameNativeAds;
    this.limit = limit;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewCont = recyclerViewCont;
    this.relative = relative;
    this.slash = slash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the View returned here
    // is always the layout root that bind needs. With attach true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early, id holds the
    // one view that was missing. The lookups search rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.advertisement;
      TextView advertisement = ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.created;
      TextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.frameNativeAds;
      TemplateView frameNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAds == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cont;
      ConstraintLayout recyclerViewCont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCont == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInboxBinding((RelativeLayout) rootView, advertisement, created,
          frameNativeAds, limit, progressBar, recyclerView, recyclerViewCont, relative, slash,
          tvTitle);
    }
    // Turns the numeric id into its resource name. For example, a layout without the progress bar
    // yields a message ending in :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
