/*
 * Starts two independent collectors in the given scope that react to EmailViewModel's add-domain
 * outcomes. An error opens an EmailErrorDialogFragment whose first callback clears the error; for
 * a NotPremium error it also gets an action that closes the private domains sheet and switches to
 * the Upgrade tab. A successful result closes the same sheet, starts verification of the last
 * added domain and then clears the result. Both collectors ignore null values and do nothing while
 * the fragment is detached or has no view, because they use its child fragment manager.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainError
import co.eldarel.emailproviders.presentation.email.EmailErrorDialogFragment
import co.eldarel.emailproviders.presentation.email.PrivateDomainsBottomSheet
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MainFragmentFetchAddDomainStateClosure1x1(
    private val fragment: MainFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows an error dialog for failed domain additions
        scope.launch {
            fragment.emailViewModel.addDomainError.collectLatest { domainError ->
                if (domainError == null || !fragment.isAdded || fragment.view == null) return@collectLatest

                val dialogFragment = EmailErrorDialogFragment.newInstance(domainError)
                dialogFragment.setup(
                    { fragment.emailViewModel.clearAddDomainError() },
                    if (domainError is AddPrivateDomainError.NotPremium) {
                        {
                            // Looked up by tag because the sheet may not be showing; a missing
                            // sheet is skipped.
                            val existingSheet = fragment.childFragmentManager
                                .findFragmentByTag("PrivateDomainsBottomSheet") as? PrivateDomainsBottomSheet
                            existingSheet?.dismiss()
                            fragment.navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Upgrade))
                        }
                    } else null
                )
                dialogFragment.show(fragment.childFragmentManager, "EmailErrorDialogFragment")
            }
        }
        // Moves on to domain verification once a domain was added
        scope.launch {
            fragment.emailViewModel.addDomainResult.collectLatest { domain ->
                if (domain == null || !fragment.isAdded || fragment.view == null) return@collectLatest

                val currentSheet = fragment.childFragmentManager
                    .findFragmentByTag("PrivateDomainsBottomSheet") as? PrivateDomainsBottomSheet
                currentSheet?.dismiss()

                // An absent lastAddedDomain is passed on as an empty string.
                fragment.navViewModel.onVerifyDomainClicked(
                    fragment.emailViewModel.lastAddedDomain ?: ""
                )

                // The result is reset only after navigation, so the handled domain does not stay
                // in the result.
                fragment.emailViewModel.clearAddDomainResult()
            }
        }
    }
}
