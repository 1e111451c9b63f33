/*
 * Sends a click on a DomainAdapter row to either onEnabledItemClick or onVerifyBadgeClick of
 * DomainViewHolder. Both receive the adapter and the DomainItem held since construction.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.view.View;

import co.eldarel.emailproviders.model.mail.DomainItem;

public final class DomainItemClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final DomainAdapter adapter;
    public final DomainItem item;

    public DomainItemClickListener(DomainAdapter domainAdapter, DomainItem domainItem, int i) {
        this.kind = i;
        this.adapter = domainAdapter;
        this.item = domainItem;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 picks onEnabledItemClick. Any other value falls through to onVerifyBadgeClick, so
        // a wrong kind lands silently on the badge handler.
        switch (this.kind) {
            case 0:
                DomainAdapter.DomainViewHolder.onEnabledItemClick(this.adapter, this.item, view);
                return;
            default:
                DomainAdapter.DomainViewHolder.onVerifyBadgeClick(this.adapter, this.item, view);
                return;
        }
    }
}
