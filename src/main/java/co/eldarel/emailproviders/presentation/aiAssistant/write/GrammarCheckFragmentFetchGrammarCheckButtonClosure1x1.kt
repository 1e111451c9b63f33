/*
 * Collects Boolean values and mirrors each onto the fragment's aiCheck view: true makes it
 * clickable, focusable and enabled, while false disables all three.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import kotlinx.coroutines.flow.FlowCollector

internal class GrammarCheckFragmentFetchGrammarCheckButtonClosure1x1(private val fragment: GrammarCheckFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.viewBinding.aiCheck.isClickable = value
        fragment.viewBinding.aiCheck.isFocusable = value
        fragment.viewBinding.aiCheck.isEnabled = value
    }
}
