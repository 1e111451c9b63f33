/*
 * Collects the submit-enabled state and applies it the same way to both submitBtn and
 * submitBtnOpen. The keyboard-state collector shows one of these buttons and hides the other, so
 * both must stay in step. True tints both buttons colorAccent and makes them clickable, focusable
 * and enabled. False tints them gnt_gray and turns all three flags off.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class ResumeFragmentFetchSubmitStateClosure1x1(
    private val fragment: ResumeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewBinding.submitBtn.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorAccent
                    )
                )
            // All three flags are set together, so the button stops taking both taps and focus.
            // Changing isEnabled alone would leave the other two flags as they were.
            fragment.viewBinding.submitBtn.isClickable = true
            fragment.viewBinding.submitBtn.isFocusable = true
            fragment.viewBinding.submitBtn.isEnabled = true

            // submitBtnOpen gets the same treatment, so the state is correct for whichever button
            // is currently visible.
            fragment.viewBinding.submitBtnOpen.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorAccent
                    )
                )
            fragment.viewBinding.submitBtnOpen.isClickable = true
            fragment.viewBinding.submitBtnOpen.isFocusable = true
            fragment.viewBinding.submitBtnOpen.isEnabled = true

        } else {
            // Colors are resolved through the fragment's context on every emission, so a value
            // that arrives after the fragment detaches makes requireContext throw.
            fragment.viewBinding.submitBtn.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.gnt_gray
                )
            )
            fragment.viewBinding.submitBtn.isClickable = false
            fragment.viewBinding.submitBtn.isFocusable = false
            fragment.viewBinding.submitBtn.isEnabled = false

            fragment.viewBinding.submitBtnOpen.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.gnt_gray
                )
            )
            fragment.viewBinding.submitBtnOpen.isClickable = false
            fragment.viewBinding.submitBtnOpen.isFocusable = false
            fragment.viewBinding.submitBtnOpen.isEnabled = false

        }
    }
}
