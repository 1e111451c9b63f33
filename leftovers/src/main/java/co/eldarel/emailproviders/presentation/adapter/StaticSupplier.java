/*
 * Puts eight no-argument static callbacks from adapter, view model, fragment and bottom sheet
 * classes behind one functions.Callback type, picked by kind. invoke takes no input and returns
 * whatever the chosen method returns, so an instance can be passed anywhere a functions.Callback
 * is expected.
 */
package co.eldarel.emailproviders.presentation.adapter;

import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel;
import co.eldarel.emailproviders.presentation.email.DomainPageFragment;
import co.eldarel.emailproviders.presentation.email.DomainSelectorBottomSheet;
import co.eldarel.emailproviders.presentation.email.EmailFragment;
import co.eldarel.emailproviders.presentation.email.PrivateDomainsBottomSheet;
import co.eldarel.emailproviders.presentation.verifyDomain.VerifyDomainFragment;

public final class StaticSupplier implements functions.Callback {
    // Selects which static default callback is invoked.
    public final int kind;

    public StaticSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 map to one method each, and 7 or any other value goes to
        // VerifyDomainFragment.defaultVerifyCallback. The only state is kind, so two suppliers
        // built with the same kind behave alike.
        switch (this.kind) {
            case 0:
                return DomainAdapter.defaultPremiumAction();
            case 1:
                return AiMainViewModel.defaultAiCallback();
            case 2:
                return ((DomainPageFragment.Companion) null).defaultPageCallback();
            case 3:
                return DomainSelectorBottomSheet.noOpSetupResult();
            case 4:
                return DomainSelectorBottomSheet.noOpSetupAction();
            case 5:
                return EmailFragment.defaultEmailCallback();
            case 6:
                return PrivateDomainsBottomSheet.noopAddDomains();
            default:
                return VerifyDomainFragment.defaultVerifyCallback();
        }
    }
}
