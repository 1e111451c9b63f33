/*
 * On each non-null creation error, clears the username field, switches to the main layout and
 * shows an error dialog for that error. Null emissions are ignored.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EmailFragmentObserveFlowsClosure1x1x5(
    private val fragment: EmailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emailViewModel.createEmailError.collectLatest { e ->
            if (e == null) return@collectLatest
            fragment.viewBinding.tvUsername.text.clear()
            fragment.viewModel.setMainLayoutVisible()
            fragment.showCreateEmailErrorDialog(e)
        }
    }
}
