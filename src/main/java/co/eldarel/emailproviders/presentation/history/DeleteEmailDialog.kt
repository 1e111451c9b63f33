/*
 * Confirmation dialog for deleting an email, sharing view models scoped to the main navigation
 * graph. Tapping Yes reads the pending address from MainViewModel.deleteAbleEmail, deletes it
 * through EmailViewModel, resets the selection and delete button, shows an interstitial to
 * non-premium users, then asks the main view model to close the dialog. Premium users see the
 * buttons at once with the ad area hidden. Other users may see a native ad, and the buttons appear
 * only after a six-second animator ends. onDestroyView re-enables the delete button, closes the
 * dialog state and cancels the animator.
 */
package co.eldarel.emailproviders.presentation.history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseDialogFragment
import co.eldarel.emailproviders.databinding.FragmentDeleteDialogBinding
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel
import co.eldarel.emailproviders.presentation.email.EmailViewModel
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.util.getActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteEmailDialog :
    BaseDialogFragment<MainViewModel, FragmentDeleteDialogBinding>(FragmentDeleteDialogBinding::inflate) {

    /**
     * All three view models are scoped to nav_main_graph, so this dialog shares the instances the
     * other screens in that graph use, including the pending email and the premium flag.
     */
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val adsViewModel: AdsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    private val emailViewModel: EmailViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets only the layout's own shapes show over the dimmed
        // backdrop.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs however the dialog goes away, whether by Yes, No or system dismissal, so the
        // delete button is re-enabled even when nothing was deleted.
        viewModel.deleteButtonClickAble()
        viewModel.closeDeleteEmailDialog()
        valueAnimator?.cancel()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        if (isAdded) {
            fetchPremiumState()
            fetchNativeAdsState()
            fetchNativeAdsVisibility()
            setUpView()
            // Each call assigns a new animator to valueAnimator, and fetchPremiumState also calls
            // this when the premium value is false.
            progressBar()
            // The localized delete string gets a fixed English suffix.
            viewBinding.textMessage.text =
                ContextCompat.getString(requireContext(), R.string.delete) + " email?"
        }
    }

    fun setUpView() {
        viewBinding.buttonYes.setOnClickListener { deleteEmail() }
        // No deletes nothing and only calls closeDeleteEmailDialog, the same call Yes ends with.
        viewBinding.buttonNo.setOnClickListener { viewModel.closeDeleteEmailDialog() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window fills the screen so the dim or blur covers everything behind the dialog.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // From Android 12 (API S), the window blurs behind with radius 20 and dims lightly at
            // 0.3. Older versions get no blur, so they dim more strongly at 0.6.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                attributes = attributes.apply {
                    blurBehindRadius = 20
                }
                setDimAmount(0.3f)
            } else {
                setDimAmount(0.6f)
            }
        }
    }

    private fun deleteEmail() {
        lifecycleScope.launch {
            // The collection runs for as long as lifecycleScope does, and each non-empty emitted
            // value leads to a delete followed by a close request.
            viewModel.deleteAbleEmail.collect { email ->
                if (email != "") {
                    emailViewModel.deleteEmail(email)
                    viewModel.clearSelectedEmail()
                    viewModel.deleteButtonClickAble()
                    // The interstitial is requested before the close request, while the fragment
                    // can still be added.
                    showInterstitial()
                    viewModel.closeDeleteEmailDialog()
                }
            }
        }
    }

    private fun fetchNativeAdsState() {
        // The premium flag is read once here, and later changes are handled by fetchPremiumState.
        if (viewModel.isPremium.value) return
        viewModel.nativeAd.observe(viewLifecycleOwner) { ad ->
            ad?.let {
                viewBinding.frameNativeAds.setNativeAd(ad)
                viewBinding.frameNativeAds.visibility = View.VISIBLE
                viewBinding.advertisement.visibility = View.VISIBLE
            }
        }
    }

    private fun fetchNativeAdsVisibility() {
        if (viewModel.isPremium.value) return
        lifecycleScope.launch {
            viewModel.nativeAdState.collectLatest { ad ->
                if (ad && !viewModel.isPremium.value) {
                    viewBinding.frameNativeAds.visibility = View.VISIBLE
                    viewBinding.advertisement.visibility = View.VISIBLE
                } else {
                    viewBinding.frameNativeAds.visibility = View.GONE
                    viewBinding.advertisement.visibility = View.GONE
                }
            }
        }
    }

    private fun fetchPremiumState() {
        lifecycleScope.launch {
            // With collectLatest, a true value reveals the buttons and hides adsLayout, while
            // false starts another countdown.
            viewModel.isPremium.collectLatest { premium ->
                if (premium) {
                    viewBinding.butttons.visibility = View.VISIBLE
                    viewBinding.adsLayout.visibility = View.GONE
                } else {
                    progressBar()
                }
            }
        }
    }

    private var valueAnimator: ValueAnimator? = null

    private fun progressBar() {
        // The animator acts as a 6000 ms timer, and only its end is used, to reveal the buttons.
        valueAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 6000L
            addUpdateListener { animation ->
                // The progress value is read but not used.
                val progress = animation.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    viewBinding.butttons.visibility = View.VISIBLE
                }
            })
            start()
        }
    }

    private fun showInterstitial() {
        if (viewModel.isPremium.value) {
            return
        }
        // If the context no longer resolves to an activity, or the fragment is detached, no ad is
        // requested.
        val activity = context?.getActivity()
        if (isAdded && activity != null) {
            viewModel.showInterstitialAd(activity)
        }
    }

}
