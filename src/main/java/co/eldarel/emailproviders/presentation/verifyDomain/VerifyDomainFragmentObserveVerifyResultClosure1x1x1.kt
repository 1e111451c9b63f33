package co.eldarel.emailproviders.presentation.verifyDomain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// A verified domain reloads the domains, leaves this screen and opens the selector on its private tab
internal class VerifyDomainFragmentObserveVerifyResultClosure1x1x1(
    private val fragment: VerifyDomainFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emailViewModel.verifyMxSuccess.collectLatest {
            if (!fragment.isAdded || fragment.view == null) return@collectLatest
            fragment.emailViewModel.getAllDomains()
            fragment.navViewModel.popToBackStack()
            fragment.emailViewModel.openDomainSelectorOnPrivateTab()
        }
    }
}
