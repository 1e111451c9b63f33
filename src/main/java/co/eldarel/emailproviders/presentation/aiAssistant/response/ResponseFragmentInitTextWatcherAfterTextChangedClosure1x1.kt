/*
 * Suspend block that ignores its coroutine scope and only tells the fragment's view model to show
 * the response bottom navigation.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import kotlinx.coroutines.CoroutineScope

internal class ResponseFragmentInitTextWatcherAfterTextChangedClosure1x1(
    private val fragment: ResponseFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.showResponseBottomNav()
    }
}
