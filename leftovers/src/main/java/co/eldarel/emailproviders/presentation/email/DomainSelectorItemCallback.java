/*
 * Passes a DomainItem and the owning DomainSelectorBottomSheet to one of two of that sheet's
 * view-pager handlers and returns whatever the handler returns.
 */
package co.eldarel.emailproviders.presentation.email;

import co.eldarel.emailproviders.model.mail.DomainItem;

public final class DomainSelectorItemCallback implements Z6.l {
    public final DomainSelectorBottomSheet sheet;

    public DomainSelectorItemCallback(DomainSelectorBottomSheet domainSelectorBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = domainSelectorBottomSheet;
    }

    public final int switching_field;
    @Override
    public final Object invoke(Object obj) {
        // Selector 0 chooses the handler ending in 1 and any other value the one ending in 2. The
        // argument must be a DomainItem or the cast fails.
        switch (this.switching_field) {
            case 0:
                return DomainSelectorBottomSheet.initializeViewPager$lambda$1(this.sheet, (DomainItem) obj);
            default:
                return DomainSelectorBottomSheet.initializeViewPager$lambda$2(this.sheet, (DomainItem) obj);
        }
    }
}
