/*
 * Mirrors the view model's refresh-button state onto the refresh button, making it clickable and
 * focusable only while the latest emitted value is true.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x2(
    private val fragment: EmailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.btnRefreshState.collect { enabled ->
            fragment.viewBinding.btnRefresh.isClickable = enabled
            fragment.viewBinding.btnRefresh.isFocusable = enabled
        }
    }
}
