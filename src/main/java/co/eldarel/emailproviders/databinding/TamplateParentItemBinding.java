/*
 * Binds the template parent item, a MaterialCardView root with one text view. inflate creates
 * tamplate_parent_item and hands the root to bind, which requires parent_item_text before building
 * the binding.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class TamplateParentItemBinding implements ViewBinding {
    /**
     * This is the same object as rootView: the root card is exposed publicly under this name,
     * while rootView backs getRoot().
     */
    public final MaterialCardView container;
    private final MaterialCardView rootView;
    public final TextView parentItemText;

    private TamplateParentItemBinding(MaterialCardView rootCard, MaterialCardView containerCard, TextView textView) {
        this.rootView = rootCard;
        this.container = containerCard;
        this.parentItemText = textView;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static TamplateParentItemBinding bind(View view) {
        // The cast happens before the child lookup, so a root of the wrong type throws
        // ClassCastException even when parent_item_text is present.
        MaterialCardView materialCardView = (MaterialCardView) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.parent_item_text);
        if (textView != null) {
            // The card is passed twice, filling both rootCard and containerCard.
            return new TamplateParentItemBinding(materialCardView, materialCardView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.parent_item_text)));
    }

    public static TamplateParentItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TamplateParentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.tamplate_parent_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
