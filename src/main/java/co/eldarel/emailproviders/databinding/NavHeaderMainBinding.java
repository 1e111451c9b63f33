/*
 * Holds typed references to the navigation header layout's root LinearLayout and its four required
 * children. Callers get an instance either from inflate, which builds the nav_header_main layout
 * and hands its root to bind, or by passing an existing view straight to bind. bind checks the
 * children one after another and refuses to build a half-filled object, so every public field is
 * non-null once construction succeeds.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class NavHeaderMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView title;
    public final TextView titleFree;

    private NavHeaderMainBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView title, TextView titleFree) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.title = title;
        this.titleFree = titleFree;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order and stop at the first child that is absent. For example, if
     * imageView and textView are found but title is not, the exception names R.id.title. The root
     * must really be a LinearLayout, or the cast at construction throws ClassCastException.
     */
    public static NavHeaderMainBinding bind(View view) {
        // Tracks the id of the view currently being looked up, for the error message.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    missingId = R.id.title_free;
                    TextView titleFree = (TextView) ViewBindings.findChildViewById(view, R.id.title_free);
                    if (titleFree != null) {
                        return new NavHeaderMainBinding((LinearLayout) view, imageView, textView, title, titleFree);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static NavHeaderMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NavHeaderMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build layout params, and attaching
        // is always left to the addView below. That call needs a non-null viewGroup whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.nav_header_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
