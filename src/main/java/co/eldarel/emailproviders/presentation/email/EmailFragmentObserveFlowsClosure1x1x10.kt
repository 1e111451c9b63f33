/*
 * Keeps the selected-domain label in step with the email view model: each non-null selection is
 * saved under the "DOMAIN" preference key and shown, while null shows the select-domain prompt.
 */
package co.eldarel.emailproviders.presentation.email

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.util.maskDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EmailFragmentObserveFlowsClosure1x1x10(
    private val fragment: EmailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished block when a newer selection arrives, so only the
        // latest domain is stored and shown.
        fragment.emailViewModel.selectedDomain.collectLatest { item ->
            if (item != null) {
                fragment.prefManager.setString("DOMAIN", item.domain)
                // Non-premium users only see a masked domain
                fragment.viewBinding.tvSelectedDomain.text =
                    if (fragment.viewModel.isPremium.value) item.domain else maskDomain(item.domain)
            } else {
                fragment.viewBinding.tvSelectedDomain.text = fragment.getString(R.string.select_domain)
            }
        }
    }
}
