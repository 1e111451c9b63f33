/*
 * Forwards touch events on the scrollable email body to one of two DetailsFragment handlers, along
 * with the fragment, the touched view and the event.
 */
package co.eldarel.emailproviders.presentation.details;

import android.view.MotionEvent;
import android.view.View;

public final class DetailsFragmentTouchListener implements View.OnTouchListener {
    public final DetailsFragment fragment;

    public DetailsFragmentTouchListener(DetailsFragment detailsFragment, int i) {
        this.switching_field = i;
        this.fragment = detailsFragment;
    }

    public final int switching_field;
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, MotionEvent motionEvent) {
        // Selector 0 picks the first handler, and any other value, including negatives, falls to
        // the second. The handler's boolean is returned unchanged, so the handler decides whether
        // the touch event is consumed.
        switch (this.switching_field) {
            case 0:
                return DetailsFragment.setupScrollableEmailBodyWithAutoHide$lambda$25(this.fragment, view, motionEvent);
            default:
                return DetailsFragment.setupScrollableEmailBodyWithAutoHide$lambda$30(this.fragment, view, motionEvent);
        }
    }
}
