/*
 * Reacts to email-creation results by showing the main layout, selecting and displaying the last
 * created email, showing an interstitial and then clearing the result. Null results, or results
 * with no last created email, are skipped.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EmailFragmentObserveFlowsClosure1x1x4(
    private val fragment: EmailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer result cancels a handler that is still running.
        fragment.emailViewModel.createEmailResult.collectLatest { response ->
            if (response == null) return@collectLatest

            val newEmail = fragment.emailViewModel.lastCreatedEmail ?: return@collectLatest

            fragment.viewModel.setMainLayoutVisible()
            // A missing selected domain counts as not private.
            val currentDomainType =
                fragment.emailViewModel.selectedDomain.value?.isPrivate ?: false

            fragment.viewModel.setSelectedEmail(newEmail, currentDomainType)
            fragment.viewBinding.emailTextView.setText(newEmail)
            fragment.showInterstitial()
            fragment.emailViewModel.clearCreateEmailResult()
        }
    }
}
