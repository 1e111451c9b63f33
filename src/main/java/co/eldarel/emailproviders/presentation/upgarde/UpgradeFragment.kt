/*
 * Runs the premium upgrade screen. It links plan choices, the purchase button and the legal links
 * to a MainViewModel and a NavigationViewModel, both scoped to the main navigation graph, so their
 * state is shared with the other screens in that graph. onFragmentCreated starts one coroutine per
 * view-model stream in the view lifecycle scope and passes the values to separate handler objects,
 * so all collection stops when the view is destroyed. onResume and onPause register and remove a
 * back-press callback that, like the close icon, pops to the main fragment and selects the Home
 * tab. Each resume also refreshes the button and banner state and, for premium users, plays the
 * confetti from festive.
 */
package co.eldarel.emailproviders.presentation.upgarde

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentUpgradeBinding
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.presentation.main.MainViewModel
import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import java.util.concurrent.TimeUnit

class UpgradeFragment :
    BaseFragment<MainViewModel, FragmentUpgradeBinding>(FragmentUpgradeBinding::inflate) {
    /**
     * Scoped to the navigation graph rather than to this fragment, so this instance is the one the
     * other fragments in nav_main_graph see.
     */
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Rebuilt in each onResume and removed in onPause, so at most one callback from this fragment
     * is registered while it is in the foreground.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a handler still running for an older premium value when a
            // newer one arrives.
            viewModel.isPremium.collectLatest(UpgradeFragmentFetchPremiumStateClosure1x1(this@UpgradeFragment))
        }
    }

    private fun observeProductDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Plain collect, unlike the other streams, so each product-details value is handled to
            // completion before the next one.
            viewModel.productDetails.collect(UpgradeFragmentObserveProductDetailsClosure1x1(this@UpgradeFragment))
        }
    }

    private fun setUpPrivacyPolicyAndTermOfUse() {
        viewBinding.apply {
            // OR-ing the flag keeps the existing paint flags and only adds the underline.
            privacyPolicy.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            termOfUse.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            privacyPolicy.setOnClickListener {
                navigateToPrivacyOrTerms(true)
            }
            termOfUse.setOnClickListener {
                navigateToPrivacyOrTerms(false)
            }
        }
    }

    /**
     * Chooses the nav action by the current destination. For example, on premiumFragment with
     * isPrivacyPolicy false it uses action_premiumFragment_to_term_of_use. Any other destination
     * falls through to the mainFragment actions.
     */
    private fun navigateToPrivacyOrTerms(isPrivacyPolicy: Boolean) {
        try {
            findNavController().apply {
                val currentDestinationId: Int? = currentDestination?.id
                val id = when {
                    currentDestinationId == R.id.premiumFragment && isPrivacyPolicy -> R.id.action_premiumFragment_to_privacy_policy
                    currentDestinationId == R.id.premiumFragment -> R.id.action_premiumFragment_to_term_of_use
                    isPrivacyPolicy -> R.id.action_mainFragment_to_privacy_policy
                    else -> R.id.action_mainFragment_to_term_of_use
                }
                // NavController throws if the chosen action is not reachable from the current
                // destination, which sends control to the catch below.
                navigate(id)
            }
        } catch (e: Exception) {
            // No usable nav route from here; let the navigation view model handle it
            if (isPrivacyPolicy) {
                navViewModel.onPrivacyPolicyClicked()
            } else {
                navViewModel.onTermsOfUseClicked()
            }
        }
    }

    private fun setUpSubmitButton() {
        viewBinding.submitBtn.setOnClickListener {
            // Launched in the view lifecycle scope, so the purchase work is cancelled if the view
            // is destroyed before it completes.
            viewLifecycleOwner.lifecycleScope.launch(block = UpgradeFragmentSetUpSubmitButtonClosure1x1(this))
        }
    }

    private fun observePremiumInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.premiumInfo.collectLatest(UpgradeFragmentObservePremiumInfoClosure1x1(this@UpgradeFragment))
        }
    }

    private fun fetchPremiumBtnState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitPremiumBtn.collectLatest(UpgradeFragmentFetchPremiumBtnStateClosure1x1(this@UpgradeFragment))
        }
    }

    private fun fetchSubState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subState.collectLatest(UpgradeFragmentFetchSubStateClosure1x1(this@UpgradeFragment))
        }
    }

    /**
     * Starts every collector before wiring the click listeners, so the UI reflects view-model
     * state from the first frame.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        observeProductDetails()
        fetchPremiumState()
        observePremiumInfo()
        fetchSubState()
        setUpSubmitButton()
        setUpPrivacyPolicyAndTermOfUse()
        fetchPremiumBtnState()
        viewBinding.apply {
            monthly.setOnClickListener {
                // Plan indices passed to setUpState: weekly is 0, monthly is 1, yearly is 2.
                viewModel.setUpState(1)
            }
            weekly.setOnClickListener {
                viewModel.setUpState(0)
            }
            yearly.setOnClickListener {
                viewModel.setUpState(2)
            }
            icClose.setOnClickListener {
                navViewModel.popToMainFragment()
                navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Home))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        // Enabled from creation, so it takes back presses as soon as it is added.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navViewModel.popToMainFragment()
                navViewModel.accept(NavigationViewModel.UIAction.SetCurrentTab(MainFragment.Tab.Home))
            }
        }
        onBackPressedCallback?.let { callback ->
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }
        viewModel.submitBtnEnabled()
        viewModel.submitTrialBtnEnabled()
        viewModel.hideBanner()
        // Reads the current value directly instead of collecting it, so confetti plays on each
        // resume while the user is premium.
        if (viewModel.isPremium.value) {
            viewBinding.konfettiView.start(festive())
        }
        viewModel.hideBanner()
    }

    // Confetti bursts played for premium users; the optional shape is added to the default ones
    fun festive(shape: Shape.DrawableShape? = null): List<Party> {
        // Base burst: it launches straight up (angle 270) from the bottom centre of the view.
        // Repeating colorAccent three times and LARGE twice weights the random picks toward them.
        // With no shape argument, filterNotNull leaves only Square and Circle.
        val party = Party(
            angle = 270,
            spread = 45,
            speed = 30f,
            maxSpeed = 50f,
            damping = 0.9f,
            size = listOf(Size.SMALL, Size.LARGE, Size.LARGE),
            colors = listOf(
                ContextCompat.getColor(requireContext(), R.color.premium_party_color),
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            ),
            shapes = listOf(Shape.Square, Shape.Circle, shape).filterNotNull(),
            timeToLive = 3000L,
            fadeOutEnabled = true,
            position = Position.Relative(0.5, 1.0),
            delay = 0,
            rotation = Rotation(),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(30)
        )
        // Four bursts share the base settings and differ only in spread, speed and particle cap.
        // Each emits for 100 ms, giving 30 + 10 + 40 + 10 = 90 particles in all: two narrow fast
        // jets and one wide fan around the base burst.
        return listOf(
            party,
            party.copy(
                spread = 10,
                speed = 55f,
                maxSpeed = 65f,
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                spread = 120,
                speed = 50f,
                maxSpeed = 60f,
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(40)
            ),
            party.copy(
                spread = 10,
                speed = 65f,
                maxSpeed = 80f,
                emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(10)
            )
        )
    }
}
