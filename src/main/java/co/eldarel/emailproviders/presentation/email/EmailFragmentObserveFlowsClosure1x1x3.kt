/*
 * Collects the view model's randomBtnState and hands each emitted value to an
 * EmailFragmentObserveFlowsClosure1x1x3x1 built around the same fragment.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x3(
    private val fragment: EmailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.randomBtnState.collect(EmailFragmentObserveFlowsClosure1x1x3x1(fragment))
    }
}
