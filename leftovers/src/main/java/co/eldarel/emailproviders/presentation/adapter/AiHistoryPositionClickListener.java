/*
 * Forwards a click to one of two static AiHistoryViewHolder handlers, passing only the adapter and
 * the clicked view. No row item is captured, unlike the EmailResponseDb listener.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.view.View;

public final class AiHistoryPositionClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final AiHistoryAdapter adapter;

    public AiHistoryPositionClickListener(AiHistoryAdapter aiHistoryAdapter, int i) {
        this.kind = i;
        this.adapter = aiHistoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches handleViewClick; every other value, not just 1, selects
        // handleSecondaryViewClick.
        switch (this.kind) {
            case 0:
                AiHistoryAdapter.AiHistoryViewHolder.handleViewClick(this.adapter, view);
                return;
            default:
                AiHistoryAdapter.AiHistoryViewHolder.handleSecondaryViewClick(this.adapter, view);
                return;
        }
    }
}
