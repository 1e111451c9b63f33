/*
 * Binds the fragment_main layout, whose root is a DrawerLayout, to twelve typed references. These
 * include image and text views, a Lottie animation view, an AnimatedBottomNavView, a
 * NavigationView, a ViewPager2 and several layout containers. inflate builds the view tree and
 * passes its root to bind. bind finds eleven of the views by id, reuses the root itself as
 * drawerLayout, and hands all of them to the private constructor. Any missing id aborts with a
 * NullPointerException naming it, so a returned binding has no null field.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.presentation.customUI.AnimatedBottomNavView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView aiBackBtn;

  @NonNull
  public final LottieAnimationView aiRewards;

  @NonNull
  public final RelativeLayout aiTopBar;

  @NonNull
  public final TextView aiTopTabText;

  @NonNull
  public final AnimatedBottomNavView bottomNavigation;

  @NonNull
  public final ImageButton btnBackToHome;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Same object as the private rootView: bind assigns the root to it instead of looking it up, so
   * drawerLayout and getRoot() always return one instance. No lookup would work for it anyway,
   * since findChildViewById searches only the root's children.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton goBackButton;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root twice, as rootView and as drawerLayout; bind passes the same DrawerLayout for
   * both.
   */
  private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView aiBackBtn,
      @NonNull LottieAnimationView aiRewards, @NonNull RelativeLayout aiTopBar,
      @NonNull TextView aiTopTabText, @NonNull AnimatedBottomNavView bottomNavigation,
      @NonNull ImageButton btnBackToHome, @NonNull CoordinatorLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialButton goBackButton,
      @NonNull NavigationView navView, @NonNull ConstraintLayout viewContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aiBackBtn = aiBackBtn;
    this.aiRewards = aiRewards;
    this.aiTopBar = aiTopBar;
    this.aiTopTabText = aiTopTabText;
    this.bottomNavigation = bottomNavigation;
    this.btnBackToHome = btnBackToHome;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.goBackButton = goBackButton;
    this.navView = navView;
    this.viewContainer = viewContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved, and the tree is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the DrawerLayout from the layout file. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow field order, and the first null exits the block with id naming that view. For
    // example, if container and nav_view were both absent, only container would be reported,
    // because nav_view is never searched.
    missingId: {
      id = R.id.ai_back_btn;
      ImageView aiBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiBackBtn == null) {
        break missingId;
      }

      id = R.id.ai_rewards;
      LottieAnimationView aiRewards = ViewBindings.findChildViewById(rootView, id);
      if (aiRewards == null) {
        break missingId;
      }

      id = R.id.ai_top_bar;
      RelativeLayout aiTopBar = ViewBindings.findChildViewById(rootView, id);
      if (aiTopBar == null) {
        break missingId;
      }

      id = R.id.ai_top_tab_text;
      TextView aiTopTabText = ViewBindings.findChildViewById(rootView, id);
      if (aiTopTabText == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      AnimatedBottomNavView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_back_to_home;
      ImageButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout2 = (DrawerLayout) rootView;

      // By this point the root has already been cast to DrawerLayout. A layout with another root
      // type therefore throws a ClassCastException before this lookup, while a view missing among
      // the earlier seven would have been reported first.
      id = R.id.goBackButton;
      MaterialButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object passed as
      // drawerLayout2.
      return new FragmentMainBinding((DrawerLayout) rootView, aiBackBtn, aiRewards, aiTopBar,
          aiTopTabText, bottomNavigation, btnBackToHome, container, drawerLayout2, goBackButton,
          navView, viewContainer, viewPager);
    }
    // Converts the saved id to its package:type/entry name for the message. For example, a missing
    // viewPager is reported with a name ending in :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
