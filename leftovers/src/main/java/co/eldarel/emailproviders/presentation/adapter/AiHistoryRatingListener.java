/*
 * Lets four unrelated owners share one RatingBar listener class: AiHistoryAdapter,
 * HistoryDialogFragment, ResponseFragment and RateUsDialog. The owner is kept as a plain Object
 * and cast back to the class that kind selects when the rating changes, so kind and owner must
 * agree when the listener is built.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.widget.RatingBar;

import co.eldarel.emailproviders.presentation.aiAssistant.history.HistoryDialogFragment;
import co.eldarel.emailproviders.presentation.aiAssistant.response.ResponseFragment;
import co.eldarel.emailproviders.presentation.rateUs.RateUsDialog;

public final class AiHistoryRatingListener implements RatingBar.OnRatingBarChangeListener {
    // Selects which owner type receives the rating change.
    public final int kind;
    /**
     * Untyped because the four owners share no common type. A mismatch with kind surfaces as a
     * ClassCastException only on the first rating change, not in the constructor.
     */
    public final Object owner;

    public AiHistoryRatingListener(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // Each handler gets the bar, the new rating and the from-user flag unchanged. Kind 3 and
        // any value outside 0 to 2 go to RateUsDialog.
        switch (this.kind) {
            case 0:
                AiHistoryAdapter.AiHistoryViewHolder.handleRatingChanged((AiHistoryAdapter) this.owner, ratingBar, f, z);
                return;
            case 1:
                HistoryDialogFragment.handleRatingChanged((HistoryDialogFragment) this.owner, ratingBar, f, z);
                return;
            case 2:
                ResponseFragment.handleRatingChanged((ResponseFragment) this.owner, ratingBar, f, z);
                return;
            default:
                RateUsDialog.handleRatingChanged((RateUsDialog) this.owner, ratingBar, f, z);
                return;
        }
    }
}
