/*
 * Collects the selected content type and paints the email or message card green when the value
 * equals the matching localized string, ignoring any other value. Unlike the tone, length and
 * emoji collectors, it writes no log entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

class PersonlizeFragmentFetchSelectedtypeClosure1x1(
    private val fragment: PersonlizeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        when (value) {
            fragment.getString(R.string.ai_email_personalized) -> fragment.binding.emailBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_message) -> fragment.binding.messageBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )
        }
    }
}
