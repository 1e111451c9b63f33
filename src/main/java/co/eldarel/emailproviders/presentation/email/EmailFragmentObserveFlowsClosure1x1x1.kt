/*
 * Collects the view model's done-button state and copies each emitted Boolean onto the done
 * button's clickability and focusability, so taps and focus follow the latest value.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x1(
    private val fragment: EmailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.doneButtonState.collect { enabled ->
            fragment.viewBinding.btnDone.isClickable = enabled
            fragment.viewBinding.btnDone.isFocusable = enabled
        }
    }
}
