/*
 * Gives typed, final references to the views of the item_attachment layout, so callers reach them
 * without looking each one up again. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind finds six child views by ID and passes them
 * with the root to the private constructor. The fields are set once, so one binding always
 * describes one view tree. If any required child is absent, binding stops with a
 * NullPointerException that names that ID, and no partial object is returned.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAttachmentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvProgress;

  private ItemAttachmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDownload,
      @NonNull ProgressBar downloadProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvFileExtension, @NonNull TextView tvFileName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.downloadProgress = downloadProgress;
    this.progressBar = progressBar;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build the root's layout parameters from a container. Use
    // the three-argument form when the view is going into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match that container. Passing
    // false defers attaching, so the root can be added explicitly below.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null; otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before it tests the lookup. After a break, id therefore holds
    // exactly the first missing view. For example, if btnDownload is found but downloadProgress is
    // not, the error names downloadProgress, and the three TextViews are never searched for.
    missingId: {
      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvFileExtension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeed. The cast requires the given root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ItemAttachmentBinding((LinearLayout) rootView, btnDownload, downloadProgress,
          progressBar, tvFileExtension, tvFileName, tvProgress);
    }
    // getResourceName turns the numeric ID into its resource name for the message. This local
    // shares the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
