/*
 * Reshapes the new-letter screen for each Boolean from a keyboard-state flow. True hides the
 * request limit, the language button and submitBtn, shows submitBtnOpen, collapses the message
 * layout and sets credantial to 8% of screen height. False reverses these and sets credantial to
 * 10%. It also asks the fragment's viewModel to hide or show the bottom navigation. It reads and
 * writes the fragment's viewBinding, so values must arrive while that binding is available.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.FlowCollector

internal class NewLetterFragmentFetchKeyboardStateClosure1x1(private val fragment: NewLetterFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewBinding.requestLimit.visibility = View.GONE
            fragment.collapseMessageLayout()
            val param =
                fragment.viewBinding.messageLayout.layoutParams as ConstraintLayout.LayoutParams
            // Both branches set the same 0.1 percent height, so the keyboard state changes the
            // message area only through collapseMessageLayout and expandMessageLayout.
            param.matchConstraintPercentHeight = 0.1f
            fragment.viewBinding.messageLayout.layoutParams = param
            fragment.viewBinding.changeLanguageBtn.visibility = View.GONE
            fragment.viewBinding.messageLayout.requestLayout()
            fragment.viewModel.setUpBottomNavViewInVisible()
            // Resources.getSystem() gives the whole display's height, not this window's; on a 2400
            // px screen the 0.08 factor yields 192 px.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val credantialHeight = (screenHeight * 0.08).toInt()
            val credantial = fragment.viewBinding.credantial
            val layoutParams = credantial.layoutParams
            layoutParams.height = credantialHeight
            // Assigning layoutParams back, not just mutating height, makes the view apply the new
            // size.
            credantial.layoutParams = layoutParams
            fragment.viewBinding.credantialTone.visibility = View.GONE
            fragment.viewBinding.submitBtn.visibility = View.GONE
            fragment.viewBinding.submitBtnOpen.visibility = View.VISIBLE
        } else {
            fragment.viewModel.setUpTabLayoutVisibile()
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // Same computation with 0.1: 2400 px gives 240 px, and toInt truncates, so 2399 px
            // gives 239.
            val credantialHeight = (screenHeight * 0.1).toInt()
            val credantial = fragment.viewBinding.credantial
            val layoutParams = credantial.layoutParams
            layoutParams.height = credantialHeight
            credantial.layoutParams = layoutParams
            fragment.viewBinding.credantialTone.visibility = View.VISIBLE
            fragment.viewBinding.changeLanguageBtn.visibility = View.VISIBLE
            fragment.viewBinding.submitBtnOpen.visibility = View.GONE
            fragment.viewBinding.messageLayout.layoutParams =
                (fragment.viewBinding.messageLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentHeight = 0.1f
                }
            fragment.viewBinding.messageLayout.requestLayout()
            fragment.expandMessageLayout()
            fragment.viewModel.setUpBottomNavViewVisible()
            // Comparing with false means a null premium value leaves requestLimit hidden, the same
            // as true.
            if (fragment.viewModel.isPremium.value == false) {
                fragment.viewBinding.requestLimit.visibility = View.VISIBLE
            }
            fragment.viewBinding.submitBtn.visibility = View.VISIBLE
        }
    }
}
