/*
 * Handles clicks in the custom error dialog built by CreateRandomMailDialog. It passes the held
 * Dialog, not the fragment, and the clicked view to one of two handlers.
 */
package co.eldarel.emailproviders.presentation.email;

import android.app.Dialog;
import android.view.View;

public final class ErrorDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ErrorDialogClickListener(Dialog dialog, int i) {
        this.switching_field = i;
        this.dialog = dialog;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Selector 0 selects the deeper nested handler ending in 5, and any other value selects
        // the handler ending in 6.
        switch (this.switching_field) {
            case 0:
                CreateRandomMailDialog.showCustomErrorDialog$lambda$12$lambda$7$lambda$5(this.dialog, view);
                return;
            default:
                CreateRandomMailDialog.showCustomErrorDialog$lambda$12$lambda$6(this.dialog, view);
                return;
        }
    }
}
