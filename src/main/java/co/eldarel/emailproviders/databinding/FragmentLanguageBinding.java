/*
 * Binds the fragment_language layout, whose root is a FrameLayout, to four child views: an
 * ImageButton, a RecyclerView, a RelativeLayout and a TextView. inflate produces the view tree,
 * bind looks up each view by id and throws on the first absent one, and getRoot returns the
 * FrameLayout.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final RelativeLayout toolBarFeedback;

  @NonNull
  public final TextView tvTitle;

  private FragmentLanguageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
      @NonNull RecyclerView languageList, @NonNull RelativeLayout toolBarFeedback,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.languageList = languageList;
    this.toolBarFeedback = toolBarFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so root is the inflated
    // FrameLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order btn_close, language_list, tool_bar_feedback, tv_title. If only
    // language_list is absent, the block exits after the second lookup and the error names
    // language_list. The inbox layout uses the same tv_title id, which does not clash because only
    // views under this rootView are searched.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.tool_bar_feedback;
      RelativeLayout toolBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's root has that type; a different root would
      // throw a ClassCastException here.
      return new FragmentLanguageBinding((FrameLayout) rootView, btnClose, languageList,
          toolBarFeedback, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
