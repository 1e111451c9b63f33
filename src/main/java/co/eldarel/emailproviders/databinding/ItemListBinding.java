/*
 * Collects six required views of the item_list layout under a MaterialCardView root. The views
 * include a ConstraintLayout Barrier, which must be present and is found by ID like the ordinary
 * widgets. The inflate overloads create the view tree and always pass it to bind. bind checks each
 * child in a fixed order and returns a fully filled binding, or throws a NullPointerException
 * naming the first ID it could not find. All fields are final, so a binding stays tied to the
 * single tree it was built from.
 */
package co.eldarel.emailproviders.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class ItemListBinding implements ViewBinding {
  /**
   * Returned as MaterialCardView so callers can use card-specific methods on the root without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier is a View subclass, so it needs a matching ID in the layout just like the visible
   * widgets; without it, binding fails.
   */
  @NonNull
  public final Barrier actionsBarrier;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView emailAdd;

  private ItemListBinding(@NonNull MaterialCardView rootView, @NonNull Barrier actionsBarrier,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView btnDelete,
      @NonNull CheckBox checkBox, @NonNull TextView createdDate, @NonNull TextView emailAdd) {
    this.rootView = rootView;
    this.actionsBarrier = actionsBarrier;
    this.avatarContainer = avatarContainer;
    this.btnDelete = btnDelete;
    this.checkBox = checkBox;
    this.createdDate = createdDate;
    this.emailAdd = emailAdd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a container, so no parent-specific layout parameters are applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still shapes the root's
    // layout parameters. The explicit addView below then decides whether to attach.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent, because it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is set before each search, it always refers to the first absent view when control
    // breaks out. For example, if actionsBarrier is found but avatarContainer is not, the
    // exception names avatarContainer, and btnDelete through emailAdd are skipped.
    missingId: {
      id = R.id.actionsBarrier;
      Barrier actionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionsBarrier == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.emailAdd;
      TextView emailAdd = ViewBindings.findChildViewById(rootView, id);
      if (emailAdd == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root type throws
      // ClassCastException after all six lookups have succeeded.
      return new ItemListBinding((MaterialCardView) rootView, actionsBarrier, avatarContainer,
          btnDelete, checkBox, createdDate, emailAdd);
    }
    // The numeric ID is turned into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
