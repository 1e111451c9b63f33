/*
 * Puts eight one-argument static callbacks behind a single Function1, chosen by kind. invoke casts
 * its untyped argument to the type the chosen method takes (DomainItem, Integer, String or
 * ForceUpdateInfo) and returns that method's result unchanged.
 */
package co.eldarel.emailproviders.presentation.adapter;

import functions.Function1;

import co.eldarel.emailproviders.model.mail.DomainItem;
import co.eldarel.emailproviders.presentation.email.DomainPageFragment;
import co.eldarel.emailproviders.presentation.email.DomainPagerAdapter;
import co.eldarel.emailproviders.presentation.email.EmailFragment;
import co.eldarel.emailproviders.presentation.email.PrivateDomainsBottomSheet;
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateFragment;
import co.eldarel.emailproviders.presentation.main.MainViewModel;

import support.ForceUpdateInfo;

public final class StaticUnaryFunction implements Function1 {
    // Selects which static default callback is invoked.
    public final int kind;

    public StaticUnaryFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens at call time. Passing a String with kind 3, for example, throws
        // ClassCastException, while null passes every cast and reaches the method as null. Kind 7
        // and any value beyond it use MainViewModel.ignorePrivateInboxResult.
        switch (this.kind) {
            case 0:
                return DomainAdapter.defaultVerifyAction((DomainItem) obj);
            case 1:
                return ((DomainPageFragment.Companion) null).defaultPageItemCallback((DomainItem) obj);
            case 2:
                return DomainPagerAdapter.defaultPagerItemCallback((DomainItem) obj);
            case 3:
                return EmailFragment.defaultEmailValueCallback((Integer) obj);
            case 4:
                return PrivateDomainsBottomSheet.ignoreDomainAdded((String) obj);
            case 5:
                return ForceUpdateFragment.ignoreBackPress((ForceUpdateInfo) obj);
            case 6:
                return MainViewModel.ignoreFetchDataResult((Integer) obj);
            default:
                return MainViewModel.ignorePrivateInboxResult((Integer) obj);
        }
    }
}
