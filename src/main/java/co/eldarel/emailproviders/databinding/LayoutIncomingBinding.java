/*
 * Binds the layout_incoming layout: a LinearLayoutCompat root with three required MaterialTextView
 * children. The inflate overloads build the tree and pass it to bind, and callers with an existing
 * view can call bind themselves. bind finds each child in order and builds the binding only if all
 * three exist. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout ID is incoming_message, with an underscore; the field uses the camel-case form of
   * that ID.
   */
  @NonNull
  public final MaterialTextView incomingMessage;

  @NonNull
  public final MaterialTextView timestamp;

  @NonNull
  public final MaterialTextView username;

  private LayoutIncomingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView incomingMessage, @NonNull MaterialTextView timestamp,
      @NonNull MaterialTextView username) {
    this.rootView = rootView;
    this.incomingMessage = incomingMessage;
    this.timestamp = timestamp;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container to build its layout parameters from, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.layout_incoming, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order here is incoming_message, then timestamp, then username. If incoming_message
    // exists but timestamp does not, id is R.id.timestamp at the break, and username is never
    // checked.
    missingId: {
      id = R.id.incoming_message;
      MaterialTextView incomingMessage = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessage == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MaterialTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.username;
      MaterialTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException.
      return new LayoutIncomingBinding((LinearLayoutCompat) rootView, incomingMessage, timestamp,
          username);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
