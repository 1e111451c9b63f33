/*
 * Collects the selected tone and highlights one tone card to match it. Each emission first calls
 * the fragment's resetToneButtonsColor. It then compares the value with fourteen tone string
 * resources and paints the matching card green. A later emission therefore moves the highlight
 * rather than adding a second one.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import android.util.Log
import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

class PersonlizeFragmentFetchSelectedToneClosure1x1(
    private val fragment: PersonlizeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The reset runs before the match, so the green set below is the last color applied to the
        // matching card during this emission.
        fragment.resetToneButtonsColor()
        Log.d("SelectedPersonalize", value.toString())
        // Branches are tried top to bottom by string equality against resources resolved now. For
        // example, a value equal to getString(R.string.ai_joyful) passes the first seven branches
        // and colors joyfulBtn. A value that matches nothing leaves the cards as the reset left
        // them.
        when (value) {
            // getString and requireContext both need the fragment to be attached, and
            // requireContext throws IllegalStateException otherwise, so collection must stop
            // before the fragment detaches.
            fragment.getString(R.string.ai_formal) -> fragment.binding.formalBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_friendly) -> fragment.binding.friendlyBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_persuasive) -> fragment.binding.persuasiveBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_confident) -> fragment.binding.confidentBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_cautionary) -> fragment.binding.cautionaryBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_inspirational) -> fragment.binding.inspirationalBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_thoughtful) -> fragment.binding.thoughtfulBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_joyful) -> fragment.binding.joyfulBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_grieved) -> fragment.binding.grievedBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_loving) -> fragment.binding.lovingBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_exciting) -> fragment.binding.excitingBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_surprised) -> fragment.binding.surprisedBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_informative) -> fragment.binding.informativeBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )

            fragment.getString(R.string.ai_expert) -> fragment.binding.expertBtn.setCardBackgroundColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.selected_green)
            )
        }
    }
}
