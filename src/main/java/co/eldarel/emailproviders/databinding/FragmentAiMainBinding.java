/*
 * Binds the fragment_ai_main layout and holds eight child views as public final fields of their
 * concrete types, including a ViewPager2, an ExpandableBottomBar and a LottieAnimationView from
 * external libraries. Creation goes either through inflate, which calls bind, or through bind
 * directly on an already inflated root. Both paths reach the private constructor only after all
 * eight lookups succeed.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import co.eldarel.emailproviders.R;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

public final class FragmentAiMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so binding a view of another
   * root type throws ClassCastException after every child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 aiViewPager;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ExpandableBottomBar bottomBar;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView rewards;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topTabText;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentAiMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 aiViewPager,
      @NonNull ImageView backBtn, @NonNull ExpandableBottomBar bottomBar,
      @NonNull FrameLayout bottomBarContainer, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView rewards, @NonNull RelativeLayout topBar,
      @NonNull TextView topTabText) {
    this.rootView = rootView;
    this.aiViewPager = aiViewPager;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.bottomBarContainer = bottomBarContainer;
    this.progressBar = progressBar;
    this.rewards = rewards;
    this.topBar = topBar;
    this.topTabText = topTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because inflating with attach true would return
    // parent rather than the layout root; attaching is done separately so bind sees the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_ai_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in field order: ai_view_pager, back_btn, bottom_bar, bottom_bar_container,
    // progressBar, rewards, top_bar, top_tab_text. If only rewards is absent, the first five
    // succeed, id becomes R.id.rewards, the null check breaks out, and the exception names
    // rewards.
    missingId: {
      id = R.id.ai_view_pager;
      ViewPager2 aiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aiViewPager == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ExpandableBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_container;
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards;
      LottieAnimationView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_tab_text;
      TextView topTabText = ViewBindings.findChildViewById(rootView, id);
      if (topTabText == null) {
        break missingId;
      }

      return new FragmentAiMainBinding((LinearLayout) rootView, aiViewPager, backBtn, bottomBar,
          bottomBarContainer, progressBar, rewards, topBar, topTabText);
    }
    // Reached only through a break, so id is the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
