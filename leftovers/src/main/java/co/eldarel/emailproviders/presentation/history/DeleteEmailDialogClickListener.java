/*
 * Lets one listener type serve both buttons of the delete-confirmation dialog: the index fixed at
 * construction picks the static handler on DeleteEmailDialog, and the clicked view is passed to
 * it.
 */
package co.eldarel.emailproviders.presentation.history;

// Forwards clicks to one of the dialog's click handlers, chosen by index
public final class DeleteEmailDialogClickListener implements android.view.View.OnClickListener {
    public final int index;

    public final DeleteEmailDialog dialog;

    public DeleteEmailDialogClickListener(DeleteEmailDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (index) {
            case 0:
                DeleteEmailDialog.onYesClicked(dialog, view);
                break;

            // Every index except 0 counts as the "no" answer, so only index 0 reaches
            // onYesClicked.
            default:
                DeleteEmailDialog.onNoClicked(dialog, view);
                break;
        }
    }
}
