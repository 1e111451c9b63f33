/*
 * Binds one template list item: a FrameLayout root with two TextViews and an ImageView. inflate
 * creates tamplate_item and passes its root to bind. bind fetches ic_chilled_text, ic_cover_text
 * and ic_icon in that order and builds the binding only when all three are found, so the public
 * fields are non-null after construction.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class TamplateItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView icChilledText;
    public final TextView icCoverText;
    public final ImageView icIcon;

    /**
     * The parameter order is chilled text, cover text, then image. bind must pass them the same
     * way, because the two TextView parameters cannot be told apart by type.
     */
    private TamplateItemBinding(FrameLayout frameLayout, TextView chilledText, TextView coverText, ImageView imageView) {
        this.rootView = frameLayout;
        this.icChilledText = chilledText;
        this.icCoverText = coverText;
        this.icIcon = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * For example, if ic_chilled_text exists but ic_cover_text does not, the search stops there
     * and the message names ic_cover_text. ic_icon is never looked up.
     */
    public static TamplateItemBinding bind(View view) {
        // Tracks the id of the view currently being looked up, for the error message.
        int missingId = R.id.ic_chilled_text;
        TextView chilledText = (TextView) ViewBindings.findChildViewById(view, R.id.ic_chilled_text);
        if (chilledText != null) {
            missingId = R.id.ic_cover_text;
            TextView coverText = (TextView) ViewBindings.findChildViewById(view, R.id.ic_cover_text);
            if (coverText != null) {
                missingId = R.id.ic_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_icon);
                if (imageView != null) {
                    return new TamplateItemBinding((FrameLayout) view, chilledText, coverText, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static TamplateItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TamplateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens in addView, which needs
        // viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.tamplate_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
