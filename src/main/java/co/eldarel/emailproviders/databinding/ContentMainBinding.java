/*
 * Wraps the content_main layout, a RelativeLayout containing a BottomNavigationView and a
 * NonScrollableViewPager, and exposes both as final fields. Either inflate overload ends in bind,
 * which looks up the navigation bar first and the pager second. bind builds the binding only if
 * both exist; otherwise it throws, naming the first absent ID.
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
import co.eldarel.emailproviders.Utils.NonScrollableViewPager;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NonScrollableViewPager viewPager;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull NonScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom navigation is checked first, so when both views are missing the error names
      // bottom_navigation.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonScrollableViewPager viewPager = (NonScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after both lookups have succeeded; passing a view
      // of another type to bind throws ClassCastException.
      return new ContentMainBinding((RelativeLayout) rootView, bottomNavigation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
