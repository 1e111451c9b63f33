/*
 * Handles a dialog's show event by passing a held object and the shown dialog to the
 * onCreateDialog handler of one of two bottom sheets.
 */
package co.eldarel.emailproviders.presentation.email;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final b4.h_2 holder;

    public DialogShowListener(b4.h_2 holder, int i) {
        this.switching_field = i;
        this.holder = holder;
    }

    public final int switching_field;
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Selector 0 routes to AddPrivateDomainBottomSheet and every other value routes to
        // PrivateDomainsBottomSheet. The same holder object is passed unchanged in both cases.
        switch (this.switching_field) {
            case 0:
                AddPrivateDomainBottomSheet.onCreateDialog$lambda$0(this.holder, dialogInterface);
                return;
            default:
                PrivateDomainsBottomSheet.onCreateDialog$lambda$0(this.holder, dialogInterface);
                return;
        }
    }
}
