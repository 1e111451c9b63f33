/*
 * No-argument callback that returns the result of DomainPageFragment.onPremiumClicked for selector
 * 0, or of a DomainSelectorBottomSheet view-pager handler for any other value.
 */
package co.eldarel.emailproviders.presentation.email;

import androidx.fragment.app.Fragment;

public final class DomainFragmentSupplier implements Z6.a_2 {
    public final Fragment fragment;

    public DomainFragmentSupplier(Fragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    public final int switching_field;
    @Override
    public final Object invoke() {
        // The held Fragment is cast before the call, so it must be the type that matches the
        // selector.
        switch (this.switching_field) {
            case 0:
                return DomainPageFragment.onPremiumClicked((DomainPageFragment) this.fragment);
            default:
                return DomainSelectorBottomSheet.initializeViewPager$lambda$4((DomainSelectorBottomSheet) this.fragment);
        }
    }
}
