/*
 * Gives typed access to the templates screen: a toolbar layout, two RecyclerViews and a
 * TemplateView from the app's ads package. inflate creates the view tree and hands it to bind,
 * which resolves the four children in a fixed order and throws on the first one not found. A
 * returned binding therefore has every field non-null. The root LinearLayout is kept privately and
 * exposed only through getRoot.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.eldarel.emailproviders.R;
import co.eldarel.emailproviders.util.ads.nativeads.TemplateView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTemplatesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TemplateView frameNativeAds;

  public final RecyclerView templateItemList;

  public final RecyclerView templateList;

  public final RelativeLayout toolBarLayout;

  private FragmentTemplatesBinding(LinearLayout rootView,
      TemplateView frameNativeAds, RecyclerView templateItemList,
      RecyclerView templateList, RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.frameNativeAds = frameNativeAds;
    this.templateItemList = templateItemList;
    this.templateList = templateList;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTemplatesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTemplatesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // the parent while deferring the actual add to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTemplatesBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameNativeAds;
      // The check order decides which id is reported when several are missing: frameNativeAds is
      // checked first, so it is named ahead of the lists and the toolbar.
      TemplateView frameNativeAds = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (frameNativeAds == null) {
        break missingId;
      }

      id = R.id.template_item_list;
      RecyclerView templateItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templateItemList == null) {
        break missingId;
      }

      id = R.id.template_list;
      RecyclerView templateList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The root cast happens only after all four children resolve, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new FragmentTemplatesBinding((LinearLayout) rootView, frameNativeAds, templateItemList,
          templateList, toolBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
