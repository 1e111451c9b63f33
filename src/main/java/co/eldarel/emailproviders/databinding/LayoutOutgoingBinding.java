/*
 * Binds the layout_outgoing layout: a RelativeLayout root with two required MaterialTextView
 * children. Every path leads through bind, which finds outgoing_message and then timestamp and
 * builds the binding only when both are present. Otherwise it throws a NullPointerException that
 * names the missing ID.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutOutgoingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView outgoingMessage;

  /**
   * R.id.timestamp is also looked up in LayoutIncomingBinding. This does not conflict, because
   * each binding searches only under its own root.
   */
  @NonNull
  public final MaterialTextView timestamp;

  private LayoutOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView outgoingMessage, @NonNull MaterialTextView timestamp) {
    this.rootView = rootView;
    this.outgoingMessage = outgoingMessage;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so no container-based layout parameters apply to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; only the addView call below can
    // attach it.
    View root = inflater.inflate(R.layout.layout_outgoing, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutgoingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If outgoing_message is missing, the break comes before timestamp is searched, so only that
    // first ID is reported.
    missingId: {
      id = R.id.outgoing_message;
      MaterialTextView outgoingMessage = ViewBindings.findChildViewById(rootView, id);
      if (outgoingMessage == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new LayoutOutgoingBinding((RelativeLayout) rootView, outgoingMessage, timestamp);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
