/*
 * Reshapes the templates request form on the held fragment each time a collected flow emits a
 * keyboard-open flag. Opening the keyboard hides the request limit, language button, tone field
 * and main submit button, collapses the message area, shrinks the credantial field and shows the
 * alternate submit button. Closing reverses these steps and asks the view model to show navigation
 * again. Every change goes through the fragment's viewBinding and viewModel, so each emission acts
 * on the fragment's current views.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.flow.FlowCollector

internal class TemplatesRequestFragmentFetchKeyboardStateClosure1x1(
    private val fragment: TemplatesRequestFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(isKeyboardOpen: Boolean) {
        if (isKeyboardOpen) {
            fragment.viewBinding.requestLimit.visibility = View.GONE
            fragment.collapseMessageLayout()
            val messageLayout = fragment.viewBinding.messageLayout
            val messageLayoutParams =
                fragment.viewBinding.messageLayout.layoutParams as ConstraintLayout.LayoutParams
            messageLayoutParams.matchConstraintPercentHeight = 0.1f
            messageLayout.layoutParams = messageLayoutParams

            fragment.viewBinding.changeLanguageBtn.visibility = View.GONE

            // Request layout to update
            fragment.viewBinding.messageLayout.requestLayout()

            fragment.viewModel.setUpBottomNavViewInVisible()
            // Calculate 8% of the screen height
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // The height comes from the full system display height, not the fragment's own size: a
            // 2000-pixel tall screen gives (2000 * 0.08).toInt() = 160 pixels.
            val eightPercent = (screenHeight * 0.08).toInt()
            fragment.viewBinding.credantial.updateLayoutParams {
                height = eightPercent
            }
            fragment.viewBinding.credantialTone.visibility = View.GONE
            fragment.viewBinding.submitBtn.visibility = View.GONE
            fragment.viewBinding.submitBtnOpen.visibility = View.VISIBLE
        } else {
            fragment.viewModel.setUpTabLayoutVisibile()
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // This uses the same derivation at ten percent. The 2000-pixel screen gives 200
            // pixels, so the field grows back by 40 pixels when the keyboard closes.
            val tenPercent = (screenHeight * 0.1).toInt()
            fragment.viewBinding.credantial.updateLayoutParams {
                height = tenPercent
            }
            fragment.viewBinding.changeLanguageBtn.visibility = View.VISIBLE
            fragment.viewBinding.submitBtnOpen.visibility = View.GONE
            val messageLayout = fragment.viewBinding.messageLayout
            val messageLayoutParams =
                fragment.viewBinding.messageLayout.layoutParams as ConstraintLayout.LayoutParams
            messageLayoutParams.matchConstraintPercentHeight = 0.1f
            messageLayout.layoutParams = messageLayoutParams
            fragment.viewBinding.messageLayout.requestLayout()
            fragment.expandMessageLayout()
            fragment.viewModel.setUpBottomNavViewVisible()
            fragment.viewBinding.credantialTone.visibility = View.VISIBLE
            // This reads the premium flag's current value once, at the moment of closing. The
            // request limit label returns only for non-premium users.
            val isPremium = fragment.viewModel.isPremium.value
            if (!isPremium) {
                fragment.viewBinding.requestLimit.visibility = View.VISIBLE
            }
            fragment.viewBinding.submitBtn.visibility = View.VISIBLE
        }
    }
}
