/*
 * Takes a DomainItem and hands it, together with the owning DomainPageFragment, to one of two of
 * that fragment's handlers, then returns the handler's result.
 */
package co.eldarel.emailproviders.presentation.email;

import co.eldarel.emailproviders.model.mail.DomainItem;

public final class DomainPageItemCallback implements Z6.l {
    public final DomainPageFragment fragment;

    public DomainPageItemCallback(DomainPageFragment domainPageFragment, int i) {
        this.switching_field = i;
        this.fragment = domainPageFragment;
    }

    public final int switching_field;
    @Override
    public final Object invoke(Object obj) {
        // Selector 0 selects the first handler and every other value selects the second. The
        // argument is cast to DomainItem, so any other object throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return DomainPageFragment._init_$lambda$5(this.fragment, (DomainItem) obj);
            default:
                return DomainPageFragment._init_$lambda$7(this.fragment, (DomainItem) obj);
        }
    }
}
