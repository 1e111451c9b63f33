/*
 * Binds fragment_attachment_sheet: a LinearLayout root with the rvAttachments RecyclerView and the
 * tvAttachmentCount TextView. inflate creates the views, and bind looks both up by ID, throwing
 * with the missing ID's name instead of returning a partial binding.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAttachmentSheetBinding implements ViewBinding {
  /**
   * The layout root, handed back by getRoot and cast from the View given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView tvAttachmentCount;

  private FragmentAttachmentSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAttachments, @NonNull TextView tvAttachmentCount) {
    this.rootView = rootView;
    this.rvAttachments = rvAttachments;
    this.tvAttachmentCount = tvAttachmentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params; adding it is a separate step so the
    // inflater's result is always the layout root.
    View root = inflater.inflate(R.layout.fragment_attachment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // rvAttachments is checked first, so when both views are missing the message names
    // rvAttachments.
    missingId: {
      id = R.id.rvAttachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tvAttachmentCount;
      TextView tvAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentCount == null) {
        break missingId;
      }

      return new FragmentAttachmentSheetBinding((LinearLayout) rootView, rvAttachments,
          tvAttachmentCount);
    }
    // The exception is a NullPointerException carrying the resource name; for example, it ends in
    // id/tvAttachmentCount when only the count view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
