/*
 * Sends clicks on an AppEmailAdapter row to the delete, row or checkbox handler of its ViewHolder.
 * Each handler gets the adapter, the AppEmail captured at construction and the clicked view.
 */
package co.eldarel.emailproviders.presentation.adapter;

import android.view.View;

import co.eldarel.emailproviders.model.mail.AppEmail;

public final class AppEmailClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final AppEmailAdapter adapter;
    public final AppEmail email;

    public AppEmailClickListener(AppEmailAdapter appEmailAdapter, AppEmail appEmail, int i) {
        this.kind = i;
        this.adapter = appEmailAdapter;
        this.email = appEmail;
    }

    @Override
    public final void onClick(View view) {
        // The checkbox handler is the default branch. A kind other than 0 or 1 is therefore routed
        // to onCheckBoxClick instead of raising an error.
        switch (this.kind) {
            case 0:
                AppEmailAdapter.ViewHolder.onDeleteClick(this.adapter, this.email, view);
                return;
            case 1:
                AppEmailAdapter.ViewHolder.onEmailRowClick(this.adapter, this.email, view);
                return;
            default:
                AppEmailAdapter.ViewHolder.onCheckBoxClick(this.adapter, this.email, view);
                return;
        }
    }
}
