/*
 * Holds typed references to the three child views of the fragment_write layout under a
 * LinearLayout root: a TabLayout, a RelativeLayout and a ViewPager2. inflate builds the layout and
 * calls bind. bind finds the three views by id and throws on the first one that is absent.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final ViewPager2 writeViewPager;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private FragmentWriteBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tabLayoutContainer, @NonNull ViewPager2 writeViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.writeViewPager = writeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by addView,
    // which needs a non-null parent, and this happens before bind runs.
    View root = inflater.inflate(R.layout.fragment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the absent view; the return inside the block is
    // the only other exit.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.write_view_pager;
      ViewPager2 writeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (writeViewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the lookups, so a root of another class fails
      // here with ClassCastException.
      return new FragmentWriteBinding((LinearLayout) rootView, tabLayout, tabLayoutContainer,
          writeViewPager);
    }
    // For example, if tab_layout_container is absent, id holds R.id.tab_layout_container and the
    // NullPointerException message ends in id/tab_layout_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
