/*
 * Binds the fragment_ai_history layout, whose RelativeLayout root holds an advertisement TextView,
 * a frameAds LinearLayout, a TemplateView and a RecyclerView. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves each view by ID and fails fast with the name of
 * the missing ID.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAiHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advertisement;

  @NonNull
  public final LinearLayout frameAds;

  @NonNull
  public final TemplateView frameNativeAds;

  @NonNull
  public final RecyclerView historyList;

  private FragmentAiHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advertisement, @NonNull LinearLayout frameAds,
      @NonNull TemplateView frameNativeAds, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.advertisement = advertisement;
    this.frameAds = frameAds;
    this.frameNativeAds = frameNativeAds;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout_ attributes from the XML are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout_ attributes be resolved against
    // it; the view is then added only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups run in layout order, and the first null one sends control past the return to
    // the throw, where id still holds its value. For example, id is frameAds when advertisement
    // was found but frameAds was not.
    missingId: {
      id = R.id.advertisement;
      TextView advertisement = ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.frameAds;
      LinearLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.frameNativeAds;
      TemplateView frameNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAds == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      return new FragmentAiHistoryBinding((RelativeLayout) rootView, advertisement, frameAds,
          frameNativeAds, historyList);
    }
    // getResourceName gives the package-qualified entry name, so the message carries a name of the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
