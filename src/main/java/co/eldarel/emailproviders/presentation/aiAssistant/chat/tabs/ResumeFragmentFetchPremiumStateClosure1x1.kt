/*
 * A suspend function object that hides the resume fragment's request-limit label when it receives
 * true and shows the label when it receives false. Unlike the collectors beside it, it is a plain
 * suspend function type rather than a FlowCollector.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.view.View

internal class ResumeFragmentFetchPremiumStateClosure1x1(
    private val fragment: ResumeFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value) {
            fragment.viewBinding.requestLimit.visibility =
                View.GONE
        } else {
            fragment.viewBinding.requestLimit.visibility =
                View.VISIBLE
        }
    }
}
