/*
 * Reacts to keyboard open and closed emissions by reshaping ChangeFragment's input screen. When
 * the keyboard opens, it hides the request limit, language button, tone control and bottom
 * navigation, collapses the message layout and swaps in the alternate submit button. When it
 * closes, it restores those views and expands the message layout. Each branch writes straight into
 * the fragment's viewBinding and calls view model visibility methods, so it must only run while
 * the fragment's view exists.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFragmentFetchKeyboardStateClosure1x1<T>(private val fragment: ChangeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val isKeyboardOpen = value
        if (isKeyboardOpen) {
            fragment.viewBinding.requestLimit.visibility = View.GONE
            fragment.collapseMessageLayout()

            fragment.viewBinding.messageLayout.layoutParams = (fragment.viewBinding.messageLayout
                .layoutParams as ConstraintLayout.LayoutParams).apply {
                // The percent height is 0.1 in both branches, so this value by itself does not
                // differ between keyboard states.
                matchConstraintPercentHeight = 0.1f
            }
            fragment.viewBinding.changeLanguageBtn.visibility = View.GONE
            fragment.viewBinding.messageLayout.requestLayout()
            fragment.viewModel.setUpBottomNavViewInVisible()
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // The credantial height comes from the whole system display, not the fragment's own
            // size: a 2400 px tall screen gives 192 px here and 240 px once the keyboard closes.
            // Reassigning layoutParams is what applies the new height.
            val keyboardHeight = (screenHeight * 0.08).toInt()
            val credantial = fragment.viewBinding.credantial
            val credantialParams = credantial.layoutParams
            credantialParams.height = keyboardHeight
            credantial.layoutParams = credantialParams
            fragment.viewBinding.credantialTone.visibility = View.GONE
            fragment.viewBinding.submitBtn.visibility = View.GONE
            fragment.viewBinding.submitBtnOpen.visibility = View.VISIBLE
        } else {
            fragment.viewModel.setUpTabLayoutVisibile()
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val keyboardHeight = (screenHeight * 0.1).toInt()
            val credantial = fragment.viewBinding.credantial
            val credantialParams = credantial.layoutParams
            credantialParams.height = keyboardHeight
            credantial.layoutParams = credantialParams
            fragment.viewBinding.changeLanguageBtn.visibility = View.VISIBLE
            fragment.viewBinding.submitBtnOpen.visibility = View.GONE
            fragment.viewBinding.messageLayout.layoutParams = (fragment.viewBinding.messageLayout
                .layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentHeight = 0.1f
            }
            fragment.viewBinding.messageLayout.requestLayout()
            fragment.expandMessageLayout()
            fragment.viewModel.setUpBottomNavViewVisible()
            fragment.viewBinding.credantialTone.visibility = View.VISIBLE
            fragment.viewBinding.submitBtn.visibility = View.VISIBLE
            // Comparing to false means a null premium value leaves the request limit hidden, the
            // same as true does.
            if (fragment.viewModel.isPremium.value == false) {
                fragment.viewBinding.requestLimit.visibility = View.VISIBLE
            }
        }
    }
}
