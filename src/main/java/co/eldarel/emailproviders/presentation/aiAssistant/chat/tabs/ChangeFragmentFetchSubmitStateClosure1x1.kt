/*
 * Collects the submit-enabled flag and applies it to both submit buttons: the normal one and the
 * one shown while the keyboard is open. True tints both with colorAccent and makes them clickable,
 * focusable and enabled. False tints both gnt_gray and turns all three properties off. The colours
 * are resolved through requireContext, which throws once the fragment is detached, so collection
 * has to stop before that point.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat.getColor
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFragmentFetchSubmitStateClosure1x1<T>(private val fragment: ChangeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isUploadDataEnabled = value
        if (isUploadDataEnabled) {
            // Both buttons are updated on every emission, whichever one is visible at the time.
            // This way, the button that the keyboard collector swaps in already carries the
            // current state.
            fragment.viewBinding.submitBtn.backgroundTintList = ColorStateList.valueOf(
                getColor(fragment.requireContext(), R.color.colorAccent)
            )
            fragment.viewBinding.submitBtn.isClickable = true
            fragment.viewBinding.submitBtn.isFocusable = true
            fragment.viewBinding.submitBtn.isEnabled = true

            fragment.viewBinding.submitBtnOpen.backgroundTintList = ColorStateList.valueOf(
                getColor(fragment.requireContext(), R.color.colorAccent)
            )
            fragment.viewBinding.submitBtnOpen.isClickable = true
            fragment.viewBinding.submitBtnOpen.isFocusable = true
            fragment.viewBinding.submitBtnOpen.isEnabled = true
        } else {
            // Clearing isEnabled as well as isClickable stops touches from performing a click,
            // even if a click listener is still attached.
            fragment.viewBinding.submitBtn.backgroundTintList = ColorStateList.valueOf(
                getColor(fragment.requireContext(), R.color.gnt_gray)
            )
            fragment.viewBinding.submitBtn.isClickable = false
            fragment.viewBinding.submitBtn.isFocusable = false
            fragment.viewBinding.submitBtn.isEnabled = false

            fragment.viewBinding.submitBtnOpen.backgroundTintList = ColorStateList.valueOf(
                getColor(fragment.requireContext(), R.color.gnt_gray)
            )
            fragment.viewBinding.submitBtnOpen.isClickable = false
            fragment.viewBinding.submitBtnOpen.isFocusable = false
            fragment.viewBinding.submitBtnOpen.isEnabled = false
        }
    }
}
