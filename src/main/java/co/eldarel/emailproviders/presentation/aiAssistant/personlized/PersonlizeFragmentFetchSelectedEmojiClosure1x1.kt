/*
 * Collects the selected emoji option and paints the matching card green. The value is compared
 * with string resources resolved at each emission, so only text equal to the current locale's
 * wording selects a card, and any other value changes nothing.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import android.util.Log
import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

class PersonlizeFragmentFetchSelectedEmojiClosure1x1(
    private val fragment: PersonlizeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d("SelectedPersonalize", value.toString())
        when (value) {
            fragment.getString(R.string.ai_with_emoji) -> fragment.binding.withEmojiBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_no_emoji) -> fragment.binding.noEmojiBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )
        }
    }
}
