/*
 * Binds the spinner dropdown row, a CardView root holding one TextView that is found under the
 * platform id android.R.id.text1 rather than an app id. inflate creates spinner_dropdown_item and
 * forwards its root to bind, which returns a binding only when that text view exists.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class SpinnerDropdownItemBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView text1;

    private SpinnerDropdownItemBinding(CardView cardView, TextView textView) {
        this.rootView = cardView;
        this.text1 = textView;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static SpinnerDropdownItemBinding bind(View view) {
        // The lookup searches below the root, so a root that is not a CardView still gets through
        // it and only fails at the cast when the binding is built.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, android.R.id.text1);
        if (textView != null) {
            return new SpinnerDropdownItemBinding((CardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(android.R.id.text1)));
    }

    public static SpinnerDropdownItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpinnerDropdownItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.spinner_dropdown_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
