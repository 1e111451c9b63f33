/*
 * Collects the letter count and shows it followed by the char_limit string. A positive count
 * enables the submit button through the view model, and zero or a negative count disables it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFragmentFetchLetterCountClosure1x1<T>(private val fragment: ChangeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewBinding.charLimit.text = value.toString() + fragment.getString(R.string.char_limit)
        if (value > 0) {
            fragment.viewModel.enableChangeSubmitButton()
        } else {
            fragment.viewModel.disableChangeSubmitButton()
        }
    }
}
