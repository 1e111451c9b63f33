/*
 * Binds the spinner_item layout, whose root is itself the only TextView, so no child lookup is
 * done. inflate creates the layout and passes the root to bind.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

public final class SpinnerItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text1;

    /**
     * Both arguments receive the same TextView, so rootView, getRoot() and text1 all refer to one
     * object.
     */
    private SpinnerItemBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static SpinnerItemBinding bind(View view) {
        // A null view gives a NullPointerException with the message rootView. A view that is not a
        // TextView throws ClassCastException instead.
        if (view != null) {
            TextView textView = (TextView) view;
            return new SpinnerItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.spinner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
