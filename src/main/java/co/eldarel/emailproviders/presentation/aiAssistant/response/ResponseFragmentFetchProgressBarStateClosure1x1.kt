/*
 * Switches the fragment between its loading view and its message view from a Boolean flow, and
 * clears counters when loading ends.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseFragmentFetchProgressBarStateClosure1x1(
    private val fragment: ResponseFragment
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True shows the progress container and hides the message layout, and false reverses both.
        if (value) {
            fragment.viewBinding.progressBarContainer.visibility = View.VISIBLE
            fragment.viewBinding.messageLayout.visibility = View.GONE
        } else {
            fragment.viewBinding.progressBarContainer.visibility = View.GONE
            fragment.viewBinding.messageLayout.visibility = View.VISIBLE
            // All three letter counts are reset on every false emission, even if loading was never
            // shown.
            fragment.viewModel.resetChangeLetterCount()
            fragment.viewModel.resetNewLetterCount()
            fragment.viewModel.resetResumeLetterCount()
        }
    }
}
