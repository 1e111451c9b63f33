/*
 * Shows a dialog that, once confirmed, creates a mailbox under a random local part and then closes
 * through MainViewModel. onFragmentCreated wires it up. It collects the premium flag: premium
 * users get the buttons at once, while others wait for a four-second animator and may see a native
 * ad. It also sets the button listeners and collects EmailViewModel's result and error flows. All
 * three view models belong to the nav_main_graph back stack entry, so the full address, the
 * selected domain and the dialog-open flag are shared with other screens in that graph. The
 * outcome of each creation arrives later through the handler classes, which call back into
 * progressBar and showCreateEmailErrorDialog.
 */
package co.eldarel.emailproviders.presentation.email

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.core.BaseDialogFragment
import co.eldarel.emailproviders.databinding.FragmentRandomDialogBinding
import co.eldarel.emailproviders.model.mail.CreateEmailError
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.util.getActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateRandomMailDialog : BaseDialogFragment<MainViewModel, FragmentRandomDialogBinding>(
    CreateRandomMailDialogClosure
) {

    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRandomDialogBinding =
        CreateRandomMailDialogClosure
    /**
     * Assigned only in the attached branch of onFragmentCreated. createRandomEmail reads it when
     * no domain is selected, so it must exist before the Yes button can fire.
     */
    private lateinit var prefManager: PrefManager

    /**
     * Resolved from the nav_main_graph back stack entry rather than the fragment, so these
     * instances outlive the dialog and keep their state between openings.
     */
    override val viewModel by hiltNavGraphViewModels<MainViewModel>(R.id.nav_main_graph)
    val adsViewModel by hiltNavGraphViewModels<AdsViewModel>(R.id.nav_main_graph)
    internal val emailViewModel by hiltNavGraphViewModels<EmailViewModel>(R.id.nav_main_graph)
    /**
     * Kept so onDestroyView can cancel the animation that progressBar starts.
     */
    private var valueAnimator: ValueAnimator? = null
    var message: String? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Clears the default window background, so only what the inflated layout draws is visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Runs however the dialog goes away, including back press or an outside tap. It re-enables the
     * random button, shows the main layout and marks the dialog closed. The Yes and No handlers
     * make these same calls first, so they can run twice for one dismissal.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.randomBtnClickAble()
        viewModel.setMainLayoutVisible()
        viewModel.closeCreateMailRandomDiaolog()
        valueAnimator?.cancel()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // When detached, it only reports the dialog closed. The native-ad hooks below still run in
        // both branches, and each of them returns early for premium users.
        if (!isAdded) {
            viewModel.closeCreateMailRandomDiaolog()
        } else {
            fetchPremiumState()
            setUpView()
            observeCreateEmailResult()
            prefManager = PrefManager(requireContext())
        }

        fetchNativeAdsState()
        fetchNativeAdsVisibility()
    }


    /**
     * Sized here because the dialog window exists by now, and setLayout replaces its default
     * width: a 1080 px wide screen gives 864 px.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val width = resources.displayMetrics.widthPixels
            val dialogWidth = (width * 0.8).toInt()
            it.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    fun generateRandomChars(): String {
        // The upper bound is exclusive, so the length is 1 to 5 and the letters run from a to z.
        val length = Random.nextInt(1, 6)
        return (1..length).map { Random.nextInt('a'.code, 'z'.code + 1).toChar() }.joinToString("")
    }

    fun generateRandomNumber(): Int {
        return Random.nextInt(1, 10001)
    }

    /**
     * For example, "kfp" and 42 give "kfp42". The result is always 2 to 10 characters long: at
     * least one letter plus "1", at most five letters plus "10000".
     */
    fun generateRandomString(): String {
        return generateRandomChars() + generateRandomNumber().toString()
    }

    /**
     * Triggers a connectivity check, then returns whatever isConnected holds right after that call
     * returns.
     */
    fun isInternetConnected(): Boolean {
        viewModel.checkInternetConnection()

        return viewModel.isConnected.value
    }

    fun setUpView() {
        // Creation is launched first and the dialog is closed only afterwards. That coroutine
        // belongs to the view lifecycle, so any suspending work inside it stops once the view is
        // destroyed.
        viewBinding.buttonYes.setOnClickListener {
            createRandomEmail()
            showInterstitial()
            viewModel.randomBtnClickAble()
            viewModel.setMainLayoutVisible()
            viewModel.closeCreateMailRandomDiaolog()
        }

        viewBinding.buttonNo.setOnClickListener {
            viewModel.closeCreateMailRandomDiaolog()
            viewModel.setMainLayoutVisible()
            viewModel.randomBtnClickAble()
        }
    }

    private fun createRandomEmail() {
        val randomEmail = generateRandomString()

        viewLifecycleOwner.lifecycleScope.launch {
            if (emailViewModel.domains.value.isNotEmpty()) {
                val selectedDomain = emailViewModel.selectedDomain.value?.domain
                    ?: prefManager.getString("DOMAIN")

                // The full address is stored before creation starts, because the result handler
                // reads it from fullEmail when the response arrives.
                viewModel.setUpFullEmail("$randomEmail@$selectedDomain")
                // The !! throws when neither the selected domain nor the preference gives a value.
                emailViewModel.createEmail(randomEmail, selectedDomain!!)
            } else {
                if (viewModel.isConnected.value) {
                    try {
                        emailViewModel.getAllDomains()
                        viewModel.closeCreateMailRandomDiaolog()

                        Toast.makeText(
                            requireContext(),
                            ContextCompat.getString(requireContext(), R.string.bad_network_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        // A failure while fetching domains closes the dialog and shows the same
                        // toast as the success path, and logs the message under the
                        // createRandomEmail tag.
                        viewModel.closeCreateMailRandomDiaolog()

                        Toast.makeText(
                            requireContext(),
                            ContextCompat.getString(requireContext(), R.string.bad_network_connection),
                            Toast.LENGTH_SHORT
                        ).show()

                        Log.d("createRandomEmail", e.message.toString())
                    }
                }
            }
        }
    }

    private fun showInterstitial() {
        // Premium users get no interstitial, and neither does a call made when no activity can be
        // reached from the context.
        if (viewModel.isPremium.value) return
        val activity = context?.getActivity()
        if (!isAdded || activity == null) return
        adsViewModel.showInterstitialAd(activity)
    }

    private fun observeCreateEmailResult() {
        // Each handler ignores null and clears its value in EmailViewModel after acting, so the
        // same result or error is not handled twice while the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            emailViewModel.createEmailResult.collectLatest(
                CreateRandomMailDialogObserveCreateEmailResultClosure1x1(this@CreateRandomMailDialog)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            emailViewModel.createEmailError.collectLatest(
                CreateRandomMailDialogObserveCreateEmailResultClosure2x1(this@CreateRandomMailDialog)
            )
        }
    }

    internal fun progressBar() {
        // The animator counts from 0 to 100 over 4000 ms and reveals the button row only when it
        // ends, so non-premium users wait four seconds before they can answer.
        val progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 4000
            // The animated value is read but not shown anywhere
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    viewBinding.butttons.visibility = View.VISIBLE
                }
            })
        }
        valueAnimator = progressAnimator
        progressAnimator.start()
    }

    internal fun showCreateEmailErrorDialog(error: CreateEmailError) {
        // This is a separate plain Dialog, independent of this fragment's window. It is 85% of the
        // screen width, which is 918 px on a 1080 px screen.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_email_error)

        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Each !! fails at once if dialog_email_error lacks that id.
        val icon = dialog.findViewById<ImageView>(R.id.ivIcon)!!
        val title = dialog.findViewById<TextView>(R.id.tvTitle)!!
        val message = dialog.findViewById<TextView>(R.id.tvMessage)!!
        val btnClose = dialog.findViewById<View>(R.id.btnClose)!!
        val btnOk = dialog.findViewById<View>(R.id.btnOkay)!!

        // Both limit errors share the limit icon, and every other CreateEmailError gets the
        // warning icon.
        val iconRes = when (error) {
            is CreateEmailError.FreeLimitReached,
            is CreateEmailError.PremiumLimitReached -> {
                R.drawable.ic_email_limit
            }

            else -> R.drawable.ic_email_warning
        }

        icon.setImageResource(iconRes)
        title.setText(error.titleRes)
        message.setText(error.messageRes)

        // Both buttons only dismiss, and the view models are left untouched.
        btnClose.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts to every change of the premium flag while the view lives, not just to its
            // first value.
            viewModel.isPremium.collectLatest(
                CreateRandomMailDialogFetchPremiumStateClosure1x1(this@CreateRandomMailDialog)
            )
        }
    }

    private fun fetchNativeAdsState() {
        // The premium flag is checked once, at creation. A user who becomes premium later keeps
        // this observer, and a null ad leaves the views as they are.
        if (viewModel.isPremium.value) return
        viewModel.nativeAd.observe(viewLifecycleOwner) { ad ->
            ad?.let {
                viewBinding.frameNativeAds.setNativeAd(it)
                viewBinding.frameNativeAds.visibility = View.VISIBLE
                viewBinding.advertisement.visibility = View.VISIBLE
            }
        }
    }

    private fun fetchNativeAdsVisibility() {
        if (viewModel.isPremium.value) return
        // This uses the fragment's lifecycleScope, not the view's, so the collector keeps running
        // until the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.nativeAdState.collectLatest(
                CreateRandomMailDialogFetchNativeAdsVisibilityClosure1x1(this@CreateRandomMailDialog)
            )
        }
    }

}
