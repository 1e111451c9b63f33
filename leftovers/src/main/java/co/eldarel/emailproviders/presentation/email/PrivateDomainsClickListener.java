/*
 * Sends clicks to one of two PrivateDomainsBottomSheet handlers from onViewCreated, passing the
 * sheet and the clicked view.
 */
package co.eldarel.emailproviders.presentation.email;

import android.view.View;

public final class PrivateDomainsClickListener implements View.OnClickListener {
    public final PrivateDomainsBottomSheet sheet;

    public PrivateDomainsClickListener(PrivateDomainsBottomSheet privateDomainsBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = privateDomainsBottomSheet;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Selector 0 maps to the handler ending in 1. Any other value, not only 1, maps to the
        // handler ending in 2, so a stray selector still triggers that action.
        switch (this.switching_field) {
            case 0:
                PrivateDomainsBottomSheet.onViewCreated$lambda$1(this.sheet, view);
                return;
            default:
                PrivateDomainsBottomSheet.onViewCreated$lambda$2(this.sheet, view);
                return;
        }
    }
}
