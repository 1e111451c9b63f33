/*
 * Collects a character count and shows it with the char_limit string appended. It also enables or
 * disables resume submission through the view model, depending on the count.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class ResumeFragmentFetchLetterCountClosure1x1(
    private val fragment: ResumeFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewBinding.charLimit.text =
            value.toString() + fragment.getString(R.string.char_limit)
        // A count of zero or less disables submission. For example, 5 shows "5" followed by the
        // suffix and enables submission.
        if (value > 0) {
            fragment.viewModel.enableResumeSubmitButton()
        } else {
            fragment.viewModel.disableResumeSubmitButoon()
        }
    }
}
