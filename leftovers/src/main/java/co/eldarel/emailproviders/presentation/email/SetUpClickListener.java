/*
 * Handles clicks in CreateRandomMailDialog's custom error dialog by passing that dialog fragment
 * and the clicked view to one of two handlers.
 */
package co.eldarel.emailproviders.presentation.email;

import android.view.View;

public final class SetUpClickListener implements View.OnClickListener {
    public final CreateRandomMailDialog dialog;

    public SetUpClickListener(CreateRandomMailDialog createRandomMailDialog, int i) {
        this.switching_field = i;
        this.dialog = createRandomMailDialog;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Selector 0 calls the handler ending in 11 and any other value the one ending in 10.
        // Unlike ErrorDialogClickListener, these handlers receive the fragment, not the Dialog.
        switch (this.switching_field) {
            case 0:
                CreateRandomMailDialog.showCustomErrorDialog$lambda$12$lambda$11(this.dialog, view);
                return;
            default:
                CreateRandomMailDialog.showCustomErrorDialog$lambda$12$lambda$10(this.dialog, view);
                return;
        }
    }
}
