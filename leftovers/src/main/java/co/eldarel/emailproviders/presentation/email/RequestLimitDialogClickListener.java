/*
 * Routes clicks to one of two RequestLimitDialog handlers from setupClickListeners, passing the
 * dialog and the clicked view.
 */
package co.eldarel.emailproviders.presentation.email;

import android.view.View;

public final class RequestLimitDialogClickListener implements View.OnClickListener {
    public final RequestLimitDialog dialog;

    public RequestLimitDialogClickListener(RequestLimitDialog requestLimitDialog, int i) {
        this.switching_field = i;
        this.dialog = requestLimitDialog;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Selector 0 selects the deeper nested handler and every other value the shallower one, so
        // an unexpected selector still runs the second handler rather than doing nothing.
        switch (this.switching_field) {
            case 0:
                RequestLimitDialog.setupClickListeners$lambda$5$lambda$3$lambda$1(this.dialog, view);
                return;
            default:
                RequestLimitDialog.setupClickListeners$lambda$5$lambda$4(this.dialog, view);
                return;
        }
    }
}
