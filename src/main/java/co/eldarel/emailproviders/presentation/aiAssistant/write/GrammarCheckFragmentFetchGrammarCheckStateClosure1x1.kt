/*
 * Collects a Boolean flow and switches the fragment between its input and result layouts. True
 * hides aiCheck and the paste button, locks messageText and shows messageLayoutResponse, while
 * false restores each of these.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class GrammarCheckFragmentFetchGrammarCheckStateClosure1x1(private val fragment: GrammarCheckFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both branches set the same six properties, so each emission fully decides the layout
        // whatever state came before.
        if (value) {
            fragment.viewBinding.aiCheck.visibility = View.GONE
            fragment.viewBinding.messageText.isClickable = false
            fragment.viewBinding.messageText.isFocusable = false
            fragment.viewBinding.messageText.isEnabled = false
            fragment.viewBinding.pasteBtn.visibility = View.GONE
            fragment.viewBinding.messageLayoutResponse.visibility = View.VISIBLE
        } else {
            fragment.viewBinding.aiCheck.visibility = View.VISIBLE
            fragment.viewBinding.messageText.isClickable = true
            fragment.viewBinding.messageText.isFocusable = true
            fragment.viewBinding.messageText.isEnabled = true
            fragment.viewBinding.pasteBtn.visibility = View.VISIBLE
            fragment.viewBinding.messageLayoutResponse.visibility = View.GONE
        }
    }
}
