/*
 * Hilt-managed view model with a no-argument constructor and no state of its own beyond
 * BaseViewModel.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import co.eldarel.emailproviders.core.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class VerifyDomainViewModel extends BaseViewModel {
    public VerifyDomainViewModel() {
    }
}
