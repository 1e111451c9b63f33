/*
 * Shows the DNS setup screen for one domain: it shows the domain and its MX record, lets the user
 * copy the record, starts MX verification and plays a staggered entrance animation. All three view
 * models are scoped to nav_main_graph, so they are the same instances other destinations in that
 * graph get, and the MX record and verification state live in EmailViewModel. onFragmentCreated
 * fills the views, wires the buttons, starts a lifecycle-bound observer and then animates. The
 * verify and retry buttons call EmailViewModel.verifyMxRecords, and the observer block is handed
 * this fragment.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentVerifyDomainBinding
import co.eldarel.emailproviders.presentation.email.EmailErrorDialogFragment
import co.eldarel.emailproviders.presentation.email.EmailViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyDomainFragment :
    BaseFragment<VerifyDomainViewModel, FragmentVerifyDomainBinding>(
        FragmentVerifyDomainBinding::inflate
    ) {

    /**
     * Nav-graph scoping keeps this instance alive while any destination of nav_main_graph is on
     * the back stack.
     */
    override val viewModel: VerifyDomainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    internal val emailViewModel: EmailViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    private fun setupUI() {
        viewBinding.tvDomainLabel.text = getString(R.string.dns_domain_label, domain)
        // Reads the record's current value once, so later changes reach the label only if
        // something calls updateMxRecordText again.
        updateMxRecordText(emailViewModel.mxRecord.value)
    }

    internal val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    private fun observeVerifyResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view lifecycle reaches STARTED and is cancelled when it
            // drops below, so collection stops while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                VerifyDomainFragmentObserveVerifyResultClosure1x1(this@VerifyDomainFragment)
            )
        }
    }

    internal fun showMxErrorDialog() {
        // A dialog under this tag already exists, for example from an earlier failure, so a second
        // copy is not stacked.
        if (childFragmentManager.findFragmentByTag("EmailErrorDialogFragment") != null) return
        val fragment = EmailErrorDialogFragment.newInstance(
            R.drawable.ic_email_warning,
            R.string.verify_mx_error_title,
            R.string.verify_mx_error_message,
            R.string.try_again
        )
        // The second callback retries verification for the same domain, and the first does
        // nothing.
        fragment.setup(
            {},
            { emailViewModel.verifyMxRecords(domain) }
        )
        fragment.show(childFragmentManager, "EmailErrorDialogFragment")
    }

    internal fun updateMxRecordText(mxRecord: String?) {
        // Null and empty are treated alike: it requests the domain list and shows the placeholder
        // string in place of a record.
        if (mxRecord.isNullOrEmpty()) {
            emailViewModel.getAllDomains()
            viewBinding.tvMxRecord.text = getString(R.string.dns_mx_record)
        } else {
            viewBinding.tvMxRecord.text = mxRecord
        }
    }

    private fun playEntranceAnimations() {
        val views = listOf(
            viewBinding.headerIconContainer,
            viewBinding.tvDomainLabel,
            viewBinding.tvSubtitle,
            viewBinding.cardStep1,
            viewBinding.cardStep2,
            viewBinding.cardStep3
        )

        // Set initial state
        views.forEach {
            // Every view starts fully transparent and 40 pixels below its resting place, matching
            // each animator's start values so nothing jumps on the first frame.
            it.alpha = 0f
            it.translationY = 40f
        }
        viewBinding.btnVerify.alpha = 0f
        viewBinding.btnVerify.translationY = 30f
        viewBinding.btnNotNow.alpha = 0f
        viewBinding.btnNotNow.translationY = 30f

        // Scale initial state for header icon
        viewBinding.headerIconContainer.scaleX = 0.6f
        viewBinding.headerIconContainer.scaleY = 0.6f

        val set = AnimatorSet()

        // Header icon with scale bounce
        val iconSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(viewBinding.headerIconContainer, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(viewBinding.headerIconContainer, View.TRANSLATION_Y, 40f, 0f),
                ObjectAnimator.ofFloat(viewBinding.headerIconContainer, View.SCALE_X, 0.6f, 1f),
                ObjectAnimator.ofFloat(viewBinding.headerIconContainer, View.SCALE_Y, 0.6f, 1f)
            )
            duration = 500
            interpolator = android.view.animation.OvershootInterpolator(1.2f)
        }

        // Content stagger
        val contentAnims = views.drop(1).mapIndexed { index, view ->
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 40f, 0f)
                )
                duration = 400
                startDelay = index * 80L
                interpolator = android.view.animation.DecelerateInterpolator(1.5f)
            }
        }

        // Buttons
        val buttonSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(viewBinding.btnVerify, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(viewBinding.btnVerify, View.TRANSLATION_Y, 30f, 0f),
                ObjectAnimator.ofFloat(viewBinding.btnNotNow, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(viewBinding.btnNotNow, View.TRANSLATION_Y, 30f, 0f)
            )
            duration = 400
            interpolator = android.view.animation.DecelerateInterpolator(1.5f)
        }

        // The three phases run one after another: icon 500 ms, content 720 ms, buttons 400 ms,
        // about 1.6 s in total before the buttons are fully shown.
        set.playSequentially(iconSet, AnimatorSet().apply { playTogether(contentAnims) }, buttonSet)
        set.start()
    }

    private fun setupClickListeners() {
        viewBinding.btnBack.setOnClickListener {
            navViewModel.popToBackStack()
        }

        viewBinding.btnCopyMx.setOnClickListener {
            // The label's text is copied, so the placeholder string is copied when no record is
            // known.
            val mxRecord = viewBinding.tvMxRecord.text.toString()
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("MX Record", mxRecord)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), R.string.dns_mx_copied, Toast.LENGTH_SHORT).show()
        }

        viewBinding.btnVerify.setOnClickListener {
            emailViewModel.verifyMxRecords(domain)
        }

        viewBinding.btnNotNow.setOnClickListener {
            navViewModel.popToBackStack()
        }
    }

    /**
     * Read on first use, and an empty string is used when the "domain" argument is missing.
     */
    private val domain: String by lazy {
        arguments?.getString("domain") ?: ""
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        setupClickListeners()
        observeVerifyResult()
        // Runs after setupUI, so the label text is set before its alpha is reset to zero.
        playEntranceAnimations()
    }
}
