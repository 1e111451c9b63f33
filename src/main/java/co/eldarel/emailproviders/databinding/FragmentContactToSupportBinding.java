/*
 * Binds R.layout.fragment_contact_to_support, a FrameLayout root with an ImageButton, a ViewPager2
 * and a RelativeLayout, to final fields. inflate inflates the layout unattached, adds it to the
 * parent if asked, then hands it to bind. bind resolves the three children by id and either
 * returns a binding with every field set or throws, naming the first id it could not find.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactToSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ViewPager2 contactViewPager;

  @NonNull
  public final RelativeLayout toolbarContact;

  private FragmentContactToSupportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ViewPager2 contactViewPager,
      @NonNull RelativeLayout toolbarContact) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contactViewPager = contactViewPager;
    this.toolbarContact = toolbarContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactToSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactToSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_contact_to_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactToSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error with its id.
    int id;
    // Lookups run btn_close, then contact_view_pager, then toolbar_contact. id always names the
    // one being tried, so on a break it identifies the first view that is absent.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contact_view_pager;
      // The cast assumes the view with this id is a ViewPager2. A different widget type under this
      // id throws ClassCastException instead of reaching the missing-view error.
      ViewPager2 contactViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (contactViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_contact;
      RelativeLayout toolbarContact = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }

      return new FragmentContactToSupportBinding((FrameLayout) rootView, btnClose, contactViewPager,
          toolbarContact);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
