/*
 * Runs a paged onboarding screen whose indicator dots and next-button label follow the visible
 * page. Completion goes through a view model that is shared across the onboarding navigation
 * graph. Each page change reports its position and redraws the dots and the label. Pressing next
 * moves the pager forward until the last page, where it asks the view model to complete
 * onboarding. The collected auth state then toggles the button between idle and loading, moves to
 * the main graph on success, or opens a retry dialog on error.
 */
package co.eldarel.emailproviders.presentation.onboarding

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentOnboardingContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingContainerFragment :
    BaseFragment<OnboardingViewModel, FragmentOnboardingContainerBinding>(
        FragmentOnboardingContainerBinding::inflate
    ) {

    /**
     * The instance is scoped to the onboarding graph's back stack entry rather than to this
     * fragment alone.
     */
    override val viewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.nav_onboarding_graph)
    /**
     * Tracks the open error dialog so a new one can replace it and onDestroyView can dismiss it;
     * the dialog's dismiss listener clears it.
     */
    private var errorDialog: Dialog? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        setupDots()
        setupButtons()
        observeAuthState()
    }

    private fun setupViewPager() {
        // Pages are hosted by the child fragment manager and the view lifecycle, so they are bound
        // to this view instead of the fragment instance.
        val adapter = OnboardingPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs for swipes and for the page changes made by the next button, keeping the
                // view model, dots and label in step.
                viewModel.setCurrentPage(position)
                updateDots(position)
                updateButtons(position)
            }
        })
    }

    private fun setupDots() {
        // Adds one dot per OnboardingPage entry, so three entries give three dots with the first
        // active.
        val count = OnboardingPage.entries.size
        // Child index must equal page position because updateDots matches on it.
        viewBinding.dotsContainer.removeAllViews()
        repeat(count) { index ->
            val dot = ImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These margins are raw pixels, not dp.
                    marginStart = 6
                    marginEnd = 6
                }
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (index == 0) R.drawable.bg_onboarding_dot_active
                        else R.drawable.bg_onboarding_dot_inactive
                    )
                )
            }
            viewBinding.dotsContainer.addView(dot)
        }
    }

    private fun setupButtons() {
        viewBinding.btnNext.setOnClickListener {
            val current = viewBinding.viewPager.currentItem
            // With three pages, items 0 and 1 advance the pager, and on item 2 the press completes
            // onboarding instead.
            if (current < OnboardingPage.entries.size - 1) {
                viewBinding.viewPager.currentItem = current + 1
            } else {
                viewModel.completeOnboarding()
            }
        }
    }

    private fun observeAuthState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            viewModel.authState.collectLatest { state ->
                when (state) {
                    is AuthState.Idle -> setButtonIdle()
                    is AuthState.Loading -> setButtonLoading()
                    is AuthState.Success -> navigateToMain()
                    is AuthState.Error -> {
                        // Restores the button first, so cancelling the dialog leaves a usable
                        // screen.
                        setButtonIdle()
                        showErrorDialog(state.message)
                    }
                }
            }
        }
    }

    private fun setButtonLoading() {
        // Blanks the label so only the progress bar shows; setButtonIdle puts the label back
        // through updateButtons.
        viewBinding.btnNext.text = ""
        viewBinding.btnNext.isEnabled = false
        viewBinding.progressBar.visibility = View.VISIBLE
        // Blocks swiping while the request runs.
        viewBinding.viewPager.isUserInputEnabled = false
    }

    private fun setButtonIdle() {
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.btnNext.isEnabled = true
        viewBinding.viewPager.isUserInputEnabled = true
        // Needed because loading blanked the label.
        updateButtons(viewBinding.viewPager.currentItem)
    }

    private fun showErrorDialog(message: String) {
        // Dismisses any previous dialog so errors do not stack.
        errorDialog?.dismiss()

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_onboarding_error)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        dialog.findViewById<TextView>(R.id.btnRetry)?.setOnClickListener {
            dialog.dismiss()
            // Resets the state before rerunning completion, so the retry starts from idle.
            viewModel.resetAuthState()
            viewModel.completeOnboarding()
        }

        dialog.findViewById<TextView>(R.id.btnCancel)?.setOnClickListener {
            dialog.dismiss()
            viewModel.resetAuthState()
        }

        dialog.setOnDismissListener {
            errorDialog = null
        }

        errorDialog = dialog
        dialog.show()
        // Sized after show(); on a 1080-pixel-wide screen the width becomes 918 pixels.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun navigateToMain() {
        findNavController().navigate(R.id.action_onboardingContainerFragment_to_nav_main_graph)
    }

    private fun updateButtons(position: Int) {
        // Last page index is the entry count minus one, for example 2 when there are three pages.
        val isLastPage = position == OnboardingPage.entries.size - 1
        viewBinding.btnNext.text = if (isLastPage) {
            getString(R.string.onboarding_get_started)
        } else {
            getString(R.string.onboarding_next)
        }
    }

    private fun updateDots(position: Int) {
        for (i in 0 until viewBinding.dotsContainer.childCount) {
            // The cast relies on setupDots having added only ImageViews to this container.
            val dot = viewBinding.dotsContainer.getChildAt(i) as ImageView
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == position) R.drawable.bg_onboarding_dot_active
                    else R.drawable.bg_onboarding_dot_inactive
                )
            )
        }
    }

    override fun onDestroyView() {
        // Dismisses the dialog with the view so no window outlives it.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }
}
