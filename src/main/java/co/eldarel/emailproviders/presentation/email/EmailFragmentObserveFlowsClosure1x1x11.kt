/*
 * Opens the domain selector bottom sheet when the email view model flags it visible, and routes
 * the sheet's callbacks back to the email, navigation and shared view models. The domains, current
 * selection, premium flag and starting tab are read once, when the sheet is created.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EmailFragmentObserveFlowsClosure1x1x11(
    private val fragment: EmailFragment
) : suspend (CoroutineScope) -> Unit {
    @Suppress("NestedBlockDepth")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emailViewModel.domainSelectorVisible.collectLatest { visible ->
            // Show the domain selector only once, even if the flag is emitted again
            if (visible && fragment.childFragmentManager.findFragmentByTag("DomainSelectorBottomSheet") == null) {
                val sheet = DomainSelectorBottomSheet()
                val initialTab = fragment.emailViewModel.domainSelectorInitialTab.value
                sheet.setup(
                    fragment.emailViewModel.domains,
                    fragment.emailViewModel.selectedDomain.value?.domain,
                    { item -> fragment.emailViewModel.selectDomain(item) },
                    { fragment.navViewModel.onPremiumFragment() },
                    {
                        // Closing clears the visibility flag and resets the initial tab, so a
                        // later true emission opens a new sheet with the reset tab.
                        fragment.emailViewModel.closeDomainSelector()
                        fragment.emailViewModel.resetDomainSelectorInitialTab()
                    },
                    fragment.viewModel.isPremium.value,
                    fragment.emailViewModel.privateDomains,
                    { domain -> fragment.navViewModel.onVerifyDomainClicked(domain) },
                    initialTab,
                )
                // This tag must match the one in the lookup above, or repeated true emissions
                // could stack several sheets.
                sheet.show(fragment.childFragmentManager, "DomainSelectorBottomSheet")
            }
        }
    }
}
