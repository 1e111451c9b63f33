/*
 * Acts as a flow collector: each emitted Boolean sets the clickability and focusability of both
 * the random and delete buttons, so the two always share one state.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.flow.FlowCollector

internal class EmailFragmentObserveFlowsClosure1x1x3x1(
    private val fragment: EmailFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.viewBinding.btnRandom.apply {
            isFocusable = value
            isClickable = value
        }
        fragment.viewBinding.btnDelete.apply {
            isFocusable = value
            isClickable = value
        }
    }
}
