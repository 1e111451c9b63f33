/*
 * Wraps the rating dialog layout: a LinearLayout root with a cancel TextView, a rate Button and a
 * RatingBar. inflate builds rate_layout and passes its root to bind. bind resolves the three
 * children and only constructs the binding when all are present, so the public fields are never
 * null afterwards.
 */
package co.eldarel.emailproviders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import co.eldarel.emailproviders.R;

import androidx.viewbinding.ViewBindings;

public final class RateLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final Button btnRate;
    public final RatingBar ratingBar;

    /**
     * btnCancel is typed as a TextView, not a Button, so callers get only TextView methods on it.
     */
    private RateLayoutBinding(LinearLayout linearLayout, TextView textView, Button button, RatingBar ratingBar) {
        this.rootView = linearLayout;
        this.btnCancel = textView;
        this.btnRate = button;
        this.ratingBar = ratingBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks btn_cancel, btn_rate and ratingBar in that order. The first one missing aborts with a
     * NullPointerException naming it, so later ids are not reported even if they are also absent.
     */
    public static RateLayoutBinding bind(View view) {
        // Tracks the id of the view currently being looked up, for the error message.
        int missingId = R.id.btn_cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (textView != null) {
            missingId = R.id.btn_rate;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_rate);
            if (button != null) {
                missingId = R.id.ratingBar;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
                if (ratingBar != null) {
                    return new RateLayoutBinding((LinearLayout) view, textView, button, ratingBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static RateLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RateLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached. Passing attachToParent true with a null
        // viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.rate_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
