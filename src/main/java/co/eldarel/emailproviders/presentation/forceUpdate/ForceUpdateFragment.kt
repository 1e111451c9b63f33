/*
 * Shows an update prompt in one of two modes: forced or soft. Once the view exists, the fragment
 * collects the view model's UI state and one-off events while the view is at least started. Each
 * state sets the title, shows or hides the dismiss controls and the back-press block, then replays
 * a staggered entrance animation. Clicks go straight to the view model, which answers with an
 * OpenPlayStore event; the fragment handles that by launching a store intent, with a web fallback.
 * The companion object builds the argument bundle.
 */
package co.eldarel.emailproviders.presentation.forceUpdate

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentForceUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The generic base receives the view model type, the binding type and the inflate reference;
 * viewBinding and the onFragmentCreated hook used below are not declared here, so they come from
 * that base.
 */
@AndroidEntryPoint
class ForceUpdateFragment :
    Hilt_ForceUpdateFragment<ForceUpdateViewModel, FragmentForceUpdateBinding>(
        FragmentForceUpdateBinding::inflate
    ) {

    /**
     * Scoped to this fragment and created lazily the first time it is read.
     */
    override val viewModel: ForceUpdateViewModel by viewModels()

    /**
     * Both collectors only start emitting after the view reaches STARTED, so the click listeners
     * wired next are in place before any state is rendered.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        observeEvents()
        setupClickListeners()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends the collection while the view lifecycle is below STARTED and
            // cancels it with the view, so rendering never touches the binding of a destroyed
            // view.
            viewLifecycleOwner.whenStarted {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                // The when has exactly one branch, so every new Event subtype needs its own branch
                // added here.
                viewModel.event.collect { event ->
                    when (event) {
                        is ForceUpdateViewModel.Event.OpenPlayStore -> openPlayStore(event.storeUrl)
                    }
                }
            }
        }
    }

    private fun renderState(state: ForceUpdateViewModel.UiState) {
        // An empty message leaves the details view as the layout defines it, because there is no
        // else branch that hides it.
        if (state.updateMessage.isNotEmpty()) {
            viewBinding.tvUpdateDetails.text = state.updateMessage
            viewBinding.tvUpdateDetails.isVisible = true
        }

        // Forced mode removes both ways out, skip and close, and also blocks the system back
        // press, so the only action left is updating.
        if (state.isForceUpdate) {
            viewBinding.tvTitle.setText(R.string.force_update_title)
            viewBinding.tvSkip.isVisible = false
            viewBinding.btnClose.isVisible = false
            disableBackPress()
        } else {
            viewBinding.tvTitle.setText(R.string.force_update_title_soft)
            viewBinding.tvSkip.isVisible = true
            viewBinding.btnClose.isVisible = true
        }

        // This runs on every state emission. Each run resets the targets to hidden and animates
        // them again, so two emissions play the entrance twice.
        playEntranceAnimation(state.isForceUpdate)
    }

    private fun setupClickListeners() {
        viewBinding.btnClose.setOnClickListener(::closeClick)
        viewBinding.btnUpdateNow.setOnClickListener(::updateClick)
        viewBinding.tvSkip.setOnClickListener(::skipClick)
    }

    private fun closeClick(v: View) {
        viewModel.onCloseClick()
    }

    private fun updateClick(v: View) {
        viewModel.onUpdateClick()
    }

    private fun skipClick(v: View) {
        viewModel.onSkipClick()
    }

    /**
     * First tries the URL exactly as given. Any exception, for example when no app handles the
     * scheme, falls through to a web URL. If that also fails, the error is swallowed and nothing
     * opens.
     */
    private fun openPlayStore(storeUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, storeUrl.toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val webUrl = storeUrl.replace("market://", "https://play.google.com/store/apps/")
                startActivity(Intent(Intent.ACTION_VIEW, webUrl.toUri()))
            } catch (_: Exception) {
            }
        }
    }

    private fun playEntranceAnimation(isForceUpdate: Boolean) {
        val deceleratePremium = DecelerateInterpolator(1.8f)
        val overshoot = OvershootInterpolator(1.2f)

        // Initial alpha/scale for animation targets
        listOf(
            viewBinding.decorCircleTop,
            viewBinding.decorCircleBottom
        ).forEach { it.alpha = 0f }
        // Start values are set before the animators run, because a delayed ObjectAnimator does not
        // apply its start value until its delay ends. Without this, views would appear at full
        // size and opacity and then snap to hidden.
        viewBinding.iconOuterRing.apply { alpha = 0f; scaleX = 0.3f; scaleY = 0.3f }
        viewBinding.iconContainer.apply { alpha = 0f; scaleX = 0.5f; scaleY = 0.5f }
        viewBinding.badgeNew.apply { alpha = 0f; scaleX = 0f; scaleY = 0f }
        viewBinding.tvTitle.apply { alpha = 0f; translationY = 24f }
        viewBinding.tvMessage.apply { alpha = 0f; translationY = 24f }
        viewBinding.tvUpdateDetails.apply { alpha = 0f; translationY = 24f }
        viewBinding.btnUpdateNow.apply { alpha = 0f; translationY = 50f }
        // Skip and close are only prepared in soft mode, because forced mode has already made them
        // invisible.
        if (!isForceUpdate) {
            viewBinding.tvSkip.apply { alpha = 0f }
            viewBinding.btnClose.apply { alpha = 0f }
        }

        // Timeline in ms: decorations at 0 and 100, ring at 150, icon at 300, title at 550, badge
        // at 650, message at 700, details at 850, button at 1000, then close at 1100 and skip at
        // 1200 in soft mode. The last animation ends at 1500 in both modes.
        val animations = mutableListOf<Animator>().apply {
            // Background decorations
            add(fade(viewBinding.decorCircleTop, 800, 0))
            add(fade(viewBinding.decorCircleBottom, 800, 100))

            // Icon outer ring
            add(fade(viewBinding.iconOuterRing, 500, 150))
            add(
                scaleIn(
                    viewBinding.iconOuterRing,
                    from = 0.3f,
                    duration = 700,
                    startDelay = 150,
                    interpolator = overshoot
                )
            )

            // Icon container
            add(fade(viewBinding.iconContainer, 400, 300))
            add(
                scaleIn(
                    viewBinding.iconContainer,
                    from = 0.5f,
                    duration = 600,
                    startDelay = 300,
                    interpolator = overshoot
                )
            )

            // Badge
            add(fade(viewBinding.badgeNew, 300, 650))
            add(
                scaleIn(
                    viewBinding.badgeNew,
                    from = 0f,
                    duration = 400,
                    startDelay = 650,
                    interpolator = overshoot
                )
            )

            // Text elements slide up
            add(fade(viewBinding.tvTitle, 400, 550))
            add(
                slideUp(
                    viewBinding.tvTitle,
                    from = 24f,
                    duration = 400,
                    startDelay = 550,
                    interpolator = deceleratePremium
                )
            )
            add(fade(viewBinding.tvMessage, 400, 700))
            add(
                slideUp(
                    viewBinding.tvMessage,
                    from = 24f,
                    duration = 400,
                    startDelay = 700,
                    interpolator = deceleratePremium
                )
            )
            add(fade(viewBinding.tvUpdateDetails, 400, 850))
            add(
                slideUp(
                    viewBinding.tvUpdateDetails,
                    from = 24f,
                    duration = 400,
                    startDelay = 850,
                    interpolator = deceleratePremium
                )
            )

            // Button
            add(fade(viewBinding.btnUpdateNow, 400, 1000))
            add(
                slideUp(
                    viewBinding.btnUpdateNow,
                    from = 50f,
                    duration = 500,
                    startDelay = 1000,
                    interpolator = deceleratePremium
                )
            )

            if (!isForceUpdate) {
                add(fade(viewBinding.btnClose, 300, 1100))
                add(fade(viewBinding.tvSkip, 300, 1200))
            }
        }

        // playTogether starts every child at the same moment, so the stagger comes only from each
        // child's own startDelay.
        AnimatorSet().apply {
            playTogether(animations)
            start()
        }
    }

    // region Animation helpers

    private fun fade(view: View, duration: Long, startDelay: Long) =
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            // No interpolator is set, so the animator's default applies. Alpha always goes from 0
            // to 1, whatever the view's current alpha is.
            this.duration = duration
            this.startDelay = startDelay
        }

    private fun slideUp(
        view: View,
        from: Float,
        duration: Long,
        startDelay: Long,
        interpolator: Interpolator
    ) = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, 0f).apply {
        // Moves translationY from the given offset to 0. A positive from starts the view that many
        // pixels below its layout position, so it rises into place.
        this.duration = duration
        this.startDelay = startDelay
        this.interpolator = interpolator
    }

    private fun scaleIn(
        view: View,
        from: Float,
        duration: Long,
        startDelay: Long,
        interpolator: Interpolator
    ): AnimatorSet {
        // Both axes share the same duration, delay and interpolator, so they stay in step and the
        // view scales uniformly.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, from, 1f).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.interpolator = interpolator
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, from, 1f).apply {
            this.duration = duration
            this.startDelay = startDelay
            this.interpolator = interpolator
        }
        // The inner set has no delay of its own, so the child delays still apply inside the outer
        // set. The caller adds this whole set as one animator.
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }
    }

    // endregion

    private fun disableBackPress() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is registered and enabled, it consumes back presses before the activity's
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ::ignoreBackPress
        )
    }

    // Swallows back presses while a forced update is shown
    private fun ignoreBackPress(callback: OnBackPressedCallback) = Unit

    companion object {
        /**
         * Null arguments leave their key out of the bundle instead of storing a null. Code that
         * reads the bundle must use these same literal keys.
         */
        fun newArgs(
            isForceUpdate: Boolean,
            updateMessage: String? = null,
            storeUrl: String? = null
        ) = Bundle().apply {
            putBoolean("isForceUpdate", isForceUpdate)
            updateMessage?.let { putString("updateMessage", it) }
            storeUrl?.let { putString("storeUrl", it) }
        }
    }
}
