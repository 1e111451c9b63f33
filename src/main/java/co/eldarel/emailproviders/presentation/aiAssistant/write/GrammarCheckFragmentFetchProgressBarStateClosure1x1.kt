/*
 * Collects a Boolean flow for the fragment's progress bar: true shows the bar and hides aiCheck,
 * and false hides the bar.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class GrammarCheckFragmentFetchProgressBarStateClosure1x1(private val fragment: GrammarCheckFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewBinding.progressBar.visibility = View.VISIBLE
            fragment.viewBinding.aiCheck.visibility = View.GONE
        } else {
            fragment.viewBinding.progressBar.visibility = View.GONE
        }
    }
}
