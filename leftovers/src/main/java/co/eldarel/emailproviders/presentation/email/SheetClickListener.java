/*
 * Routes clicks to one of two AddPrivateDomainBottomSheet handlers from setupClickListeners.
 */
package co.eldarel.emailproviders.presentation.email;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    public final AddPrivateDomainBottomSheet sheet;

    public SheetClickListener(AddPrivateDomainBottomSheet addPrivateDomainBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = addPrivateDomainBottomSheet;
    }

    public final int switching_field;
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // The clicked view is passed before the sheet, the reverse of the other click listeners
        // here. Selector 0 selects the handler ending in 1, and any other value the one ending in
        // 2.
        switch (this.switching_field) {
            case 0:
                AddPrivateDomainBottomSheet.setupClickListeners$lambda$1(view, this.sheet);
                return;
            default:
                AddPrivateDomainBottomSheet.setupClickListeners$lambda$2(view, this.sheet);
                return;
        }
    }
}
