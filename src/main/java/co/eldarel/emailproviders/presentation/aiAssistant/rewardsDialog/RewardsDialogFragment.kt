/*
 * Shows a dialog that offers the user a rewarded ad in exchange for a higher AI request limit, or
 * sends them to the upgrade tab. Once created, it runs a four-second progress animation and
 * watches the shared view model's ad readiness, swapping the spinner for the buttons when an ad is
 * ready. All three view models are scoped to the main navigation graph, so the dialog's open state
 * and loaded ad are shared with other screens in that graph. The close, yes and no buttons, a
 * detached creation and view destruction all call closeRewardsDiaolog. Click handlers log
 * analytics only after onFragmentCreated has set the FirebaseAnalytics instance.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentRewardsDialogBinding
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsDialogFragment : Hilt_RewardsDialogFragment<AiMainViewModel, FragmentRewardsDialogBinding>(
    { inflater, container, attachToParent ->
        FragmentRewardsDialogBinding.inflate(inflater, container, attachToParent)
    }
) {
    // Scoping to nav_main_graph returns the instance held by the navigation graph's back stack
    // entry, so other destinations in the graph see the same state.
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val mainViewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    // Assigned in onFragmentCreated only while the fragment is added; the click handlers skip
    // logging if it was never assigned.
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var valueAnimator: ValueAnimator? = null

    private fun onIncreaseRequestLimitClicked() {
        viewModel.increaseRequestLimit()
    }

    private fun fetchGoogleRewardsState() {
        viewModel.isAdReady.observe(viewLifecycleOwner) { isReady -> onAdReadyChanged(isReady) }
    }

    // Only the ready case changes the views, so a false value leaves the spinner and the buttons
    // as they already are.
    private fun onAdReadyChanged(isReady: Boolean) {
        if (isReady) {
            viewBinding.butttons.visibility = View.VISIBLE
            viewBinding.progressCircular.visibility = View.GONE
        }
    }

    private fun progressBar() {
        // Counts from 0 to 100 over 4000 ms, and each frame's value becomes the circular
        // indicator's progress.
        valueAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 4000
            addUpdateListener { animation ->
                onProgressAnimationUpdate(animation)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
        }
        valueAnimator?.start()
    }

    private fun onProgressAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        val progress = animation.animatedValue as Int
        viewBinding.progressCircular.progress = progress
    }

    private fun setUpView() {
        viewBinding.closeButton.setOnClickListener { onCloseButtonClicked(it) }
        viewBinding.buttonYes.setOnClickListener { onYesButtonClicked(it) }
        viewBinding.buttonNo.setOnClickListener { onNoButtonClicked(it) }

    }

    private fun onCloseButtonClicked(view: View) {
        viewModel.closeRewardsDiaolog()
    }

    private fun onYesButtonClicked(view: View) {
        // Grants more requests once the rewarded ad has been watched
        viewModel.showAd(requireActivity()) { onIncreaseRequestLimitClicked() }
        // The close request is sent as soon as showAd returns, and the limit increase runs only if
        // showAd invokes the lambda.
        viewModel.closeRewardsDiaolog()
        if (::firebaseAnalytics.isInitialized) {
            val bundle = bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to "AiBtnYesRewardsDialog",
                FirebaseAnalytics.Param.ITEM_NAME to "Ai Button Yes Template Request"
            )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        }
    }

    private fun onNoButtonClicked(view: View) {
        // Switches the main screen to the Upgrade tab before closing, so declining leads to the
        // upgrade options.
        navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Upgrade))
        viewModel.closeRewardsDiaolog()
        viewModel.resetLoadRewardsAd()
        if (::firebaseAnalytics.isInitialized) {
            val bundle = bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to "AiBtnNoRewardsDialog",
                FirebaseAnalytics.Param.ITEM_NAME to "Ai Button No Template Request"
            )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Calls hideLoadRewards on the shared view model as the dialog is built, before any view
        // exists.
        viewModel.hideLoadRewards()
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Repeating the close and reset here clears the shared state even when the dialog is
        // dismissed without using its buttons.
        viewModel.closeRewardsDiaolog()
        viewModel.resetLoadRewardsAd()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // requireContext would throw on a detached fragment, so that branch only asks the view
        // model to close.
        if (isAdded) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            setUpView()
            progressBar()
            fetchGoogleRewardsState()
        } else {
            viewModel.closeRewardsDiaolog()
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to "Ai Rewards Dialog Fragment",
            FirebaseAnalytics.Param.SCREEN_NAME to "Ai Rewards Dialog"
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // The rewards ad is reloaded on each resume only when adStatus is exactly "google", while
        // loadAd runs only when no rewarded ad is held.
        if (viewModel.adStatus.value == "google") {
            viewModel.loadRewardsAd()
        }
        if (viewModel.rewardedAd == null) {
            viewModel.loadAd(requireContext())
        }
    }
}
