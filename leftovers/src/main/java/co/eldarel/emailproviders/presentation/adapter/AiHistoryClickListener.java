/*
 * Routes a click on an AI history row to one of three static handlers on
 * AiHistoryAdapter.AiHistoryViewHolder. Each handler receives the adapter, the EmailResponseDb
 * item captured at construction and the clicked view, and the int kind decides which handler runs.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.view.View;

import co.eldarel.emailproviders.model.aiDb.EmailResponseDb;

public final class AiHistoryClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final AiHistoryAdapter adapter;
    public final EmailResponseDb db;

    /**
     * The int comes last in the argument list. All three values are final, so a listener for a
     * different item needs a new instance.
     */
    public AiHistoryClickListener(AiHistoryAdapter aiHistoryAdapter, EmailResponseDb emailResponseDb, int i) {
        this.kind = i;
        this.adapter = aiHistoryAdapter;
        this.db = emailResponseDb;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to handleItemClick and 1 to handleActionClick. Any other value, negatives
        // included, falls to handleSecondaryActionClick rather than failing.
        switch (this.kind) {
            case 0:
                AiHistoryAdapter.AiHistoryViewHolder.handleItemClick(this.adapter, this.db, view);
                return;
            case 1:
                AiHistoryAdapter.AiHistoryViewHolder.handleActionClick(this.adapter, this.db, view);
                return;
            default:
                AiHistoryAdapter.AiHistoryViewHolder.handleSecondaryActionClick(this.adapter, this.db, view);
                return;
        }
    }
}
