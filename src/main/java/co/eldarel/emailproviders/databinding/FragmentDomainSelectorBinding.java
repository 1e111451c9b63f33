/*
 * Binds R.layout.fragment_domain_selector: a LinearLayout root with a TabLayout, a TextView and a
 * ViewPager2, held in final fields. inflate inflates the tree, optionally adds it to parent, and
 * calls bind. bind finds the three children by id and returns a fully populated binding, or throws
 * on the first one that is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDomainSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDomainCount;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDomainSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDomainCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvDomainCount = tvDomainCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomainSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomainSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root. Attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_domain_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDomainSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error with its id.
    int id;
    // Lookups go tabLayout, tvDomainCount, viewPager. Because id is set before each one, it holds
    // the failing id after a break.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDomainCount;
      TextView tvDomainCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDomainCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // bind only stores tabLayout and viewPager; it does not connect them to each other.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentDomainSelectorBinding((LinearLayout) rootView, tabLayout, tvDomainCount,
          viewPager);
    }
    // getResourceName maps the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
