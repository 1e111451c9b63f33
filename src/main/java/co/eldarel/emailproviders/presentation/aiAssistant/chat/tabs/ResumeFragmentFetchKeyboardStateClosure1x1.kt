/*
 * Collects a Boolean flow on the resume fragment and switches its layout between two modes. On
 * true it hides the request-limit, paste, language and submit controls, collapses the message
 * layout, sets the credential view to 8% of screen height and shows submitBtnOpen. On false it
 * restores those controls, sets the credential view to 10% and expands the message layout. Each
 * branch also calls a different pair of view model methods. Every step reads the fragment's
 * viewBinding, so values must only arrive while the fragment's view exists.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.FlowCollector

internal class ResumeFragmentFetchKeyboardStateClosure1x1(
    private val fragment: ResumeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewBinding.requestLimit.visibility =
                View.GONE
            fragment.viewBinding.pasteBtn.visibility =
                View.GONE
            fragment.collapseMessageLayout()
            // The percent is 0.1 in both branches. The params object is assigned back, and
            // requestLayout below is called, so that ConstraintLayout measures again with the new
            // value.
            fragment.viewBinding.messageLayout.layoutParams =
                (fragment.viewBinding.messageLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.matchConstraintPercentHeight = 0.1f
                }
            fragment.viewBinding.changeLanguageBtn.visibility =
                View.GONE
            fragment.viewBinding.messageLayout
                .requestLayout()
            fragment.viewModel.setUpBottomNavViewInVisible()
            // The height is based on the whole system display, not the fragment's own view. For
            // example, a 2000 px tall display gives 160 px here and 200 px in the other branch.
            val height =
                (Resources.getSystem().displayMetrics.heightPixels * 0.08).toInt()
            val param = fragment.viewBinding.credantial.layoutParams
            param.height = height
            // Assigning the params back is what applies the new height; changing the field alone
            // does not trigger a new layout.
            fragment.viewBinding.credantial.layoutParams = param
            fragment.viewBinding.credantialTone.visibility =
                View.GONE
            fragment.viewBinding.submitBtn.visibility =
                View.GONE
            // Exactly one submit button is visible in each mode: submitBtnOpen here, submitBtn in
            // the other branch.
            fragment.viewBinding.submitBtnOpen.visibility =
                View.VISIBLE
        } else {
            fragment.viewModel.setUpTabLayoutVisibile()
            val height =
                (Resources.getSystem().displayMetrics.heightPixels * 0.1).toInt()
            val param = fragment.viewBinding.credantial.layoutParams
            param.height = height
            fragment.viewBinding.credantial.layoutParams = param
            fragment.viewBinding.changeLanguageBtn.visibility =
                View.VISIBLE
            fragment.viewBinding.submitBtnOpen.visibility =
                View.GONE
            fragment.viewBinding.messageLayout.layoutParams =
                (fragment.viewBinding.messageLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.matchConstraintPercentHeight = 0.1f
                }
            fragment.viewBinding.messageLayout
                .requestLayout()
            fragment.expandMessageLayout()
            fragment.viewModel.setUpBottomNavViewVisible()
            fragment.viewBinding.credantialTone.visibility =
                View.VISIBLE
            // The request limit comes back only for non-premium users. The code reads the current
            // isPremium value rather than waiting for that flow to emit.
            if (!fragment.viewModel.isPremium.value) {
                fragment.viewBinding.requestLimit.visibility =
                    View.VISIBLE
            }
            fragment.viewBinding.pasteBtn.visibility =
                View.VISIBLE
            fragment.viewBinding.submitBtn.visibility =
                View.VISIBLE
        }
    }
}
