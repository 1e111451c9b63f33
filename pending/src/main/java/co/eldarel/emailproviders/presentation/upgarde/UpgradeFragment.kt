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
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size
import v7.f_2
import x7.b_2
import x7.c_2
import java.util.concurrent.TimeUnit

class UpgradeFragment :
    BaseFragment<MainViewModel, FragmentUpgradeBinding>(FragmentUpgradeBinding::inflate) {
    override val viewModel: MainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    val navViewModel: NavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    private var onBackPressedCallback: OnBackPressedCallback? = null

    private fun fetchPremiumState() {
        // Collectors run in the view lifecycle scope, so they stop when the view is destroyed and
        // never touch a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPremium.collectLatest { isPremium ->
                viewBinding.apply {
                    // isInvisible keeps the hidden buttons' layout space, so the screen does not
                    // reflow when premium state changes.
                    monthlyBtn.isInvisible = isPremium
                    weeklyBtn.isInvisible = isPremium
                    yearlyBtn.isInvisible = isPremium
                    submitBtn.isInvisible = isPremium
                    premiumTxt.isInvisible = isPremium.not()
                    // Subscription details are only requested while the plan buttons are shown,
                    // i.e. for non-premium users.
                    viewModel.fetchSubscriptionIfVisible(!isPremium)
                }
            }
        }
    }

    private fun observeProductDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null emission is skipped and leaves the previous prices on screen.
            viewModel.productDetails.collect { productDetail ->
                if (productDetail != null) {
                    val subscription = productDetail.subscriptionOfferDetails
                    if (!subscription.isNullOrEmpty()) {
                        val monthlyBasePrice =
                            subscription[0].pricingPhases.pricingPhaseList[0].formattedPrice.replace(
                                Regex("[^0-9\\.]"),
                                ""
                            )
                                .toDouble()
                        // Worked through with weekly "$1.99": 1.99 * 1.41 = 2.8059.
                        val weeklyBasePrice =
                            subscription[1].pricingPhases.pricingPhaseList[0].formattedPrice.replace(
                                Regex("[^0-9\\.]"),
                                ""
                            )
                                .toDouble() * 1.41
                        // Worked through with yearly "$29.99": 29.99 / 0.5 = 59.98.
                        val yearlyBasePrice =
                            subscription[2].pricingPhases.pricingPhaseList[0].formattedPrice.replace(
                                Regex("[^0-9\\.]"),
                                ""
                            )
                                .toDouble() / 0.5
                        // With the numbers above and monthly 4.99, this is 59.98 - 4.99 = 54.99.
                        // Double.toString is used as is, so binary rounding can show extra digits
                        // such as 54.989999999999995.
                        val monthlyCost = (yearlyBasePrice - monthlyBasePrice).toString() + "$"
                        val weeklyCost = (yearlyBasePrice - weeklyBasePrice).toString() + "$"
                        viewBinding.apply {
                            // The labels show the store's formatted strings untouched; only the
                            // derived savings use the parsed numbers.
                            monthlyPrice.text =
                                subscription[0].pricingPhases.pricingPhaseList[0].formattedPrice
                            weeklyPrice.text =
                                subscription[1].pricingPhases.pricingPhaseList[0].formattedPrice
                            yearlyPrice.text =
                                subscription[2].pricingPhases.pricingPhaseList[0].formattedPrice
                            // Continuing the example, 59.98 / 12 is about 4.998, printed
                            // unrounded.
                            yearlyMthPrice.text = "$ ${yearlyBasePrice / 12}"
                            saveMonthly.text = "Save $ $monthlyCost"
                            saveWeekly.text = "Save $ $weeklyCost"
                        }
                    } else {
                        throw NullPointerException()
                    }
                }
            }
        }
    }

    private fun setUpPrivacyPolicyAndTermOfUse() {
        viewBinding.apply {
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

    private fun navigateToPrivacyOrTerms(isPrivacyPolicy: Boolean) {
        try {
            findNavController().apply {
                // Any destination other than premiumFragment is treated as mainFragment. navigate
                // throws when the chosen action is not reachable from the current destination,
                // which the catch below handles.
                val currentDestinationId: Int? = currentDestination?.id
                val id = when {
                    currentDestinationId == R.id.premiumFragment && isPrivacyPolicy -> R.id.action_premiumFragment_to_privacy_policy
                    currentDestinationId == R.id.premiumFragment -> R.id.action_premiumFragment_to_term_of_use
                    isPrivacyPolicy -> R.id.action_mainFragment_to_privacy_policy
                    else -> R.id.action_mainFragment_to_term_of_use
                }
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
            // presentSubscriptionOffers needs the Activity, so the click must arrive while the
            // fragment is attached. updateSubmitEnabled runs only after it returns.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.presentSubscriptionOffers(requireActivity())
                viewModel.updateSubmitEnabled()
            }
        }
    }

    private fun observePremiumInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Reads isPremium at the moment premiumInfo emits. This only hides views; a later
            // non-premium value does not bring back the trial button, cards or beta container
            // here.
            viewModel.premiumInfo.collectLatest { premiumInfo ->
                if (viewModel.isPremium.value) {
                    viewBinding.apply {
                        submitBtn.isInvisible = true
                        premiumTxt.isInvisible = false
                        submitTrailBtn.isInvisible = true
                        disappearCardsContainer.isInvisible = true
                        betaContainer.isInvisible = true
                    }
                }
            }
        }
    }

    private fun fetchPremiumBtnState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission also re-requests subscription details when the trial button becomes
            // visible, and hides the banner.
            viewModel.submitPremiumBtn.collectLatest { premiumButtonState ->
                viewBinding.apply {
                    submitTrailBtn.isInvisible = premiumButtonState.not()
                    viewModel.fetchSubscriptionIfVisible(premiumButtonState)
                    viewModel.hideBanner()
                }
            }
        }
    }

    private fun fetchSubState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subState.collectLatest { state ->
                when (state) {
                    // Highlights the monthly tile and the yearly savings badge, and re-enables the
                    // trial button.
                    0 -> {
                        viewBinding.apply {
                            monthlyBtn.apply {
                                viewModel.submitTrialBtnEnabled()
                                background = ContextCompat.getDrawable(
                                    viewBinding.monthlyBtn.context,
                                    R.drawable.upgrading_state
                                )
                            }
                            monthly.setTextColor(Color.WHITE)
                            weeklyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.weeklyBtn.context,
                                    R.drawable.upgrade_price_background
                                )
                            }
                            yearlyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.yearlyBtn.context,
                                    R.drawable.upgrade_price_background
                                )
                            }
                            saveMonthly.background = ContextCompat.getDrawable(
                                viewBinding.saveMonthly.context,
                                R.drawable.applied_state_background
                            )
                            saveWeekly.background = ContextCompat.getDrawable(
                                viewBinding.saveWeekly.context,
                                R.drawable.applied_state_background
                            )
                            saveYearly.background = ContextCompat.getDrawable(
                                viewBinding.saveYearly.context,
                                R.drawable.appliying_state_background
                            )
                            yearlySaveBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.yearlySaveBtn.context,
                                    R.drawable.applied_state_background
                                )
                            }
                        }
                    }
                    // Highlights the weekly tile; every savings badge gets the applied background.
                    1 -> {
                        viewBinding.apply {
                            monthlyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.monthlyBtn.context,
                                    R.drawable.upgrade_price_background
                                )
                            }
                            monthly.setTextColor(Color.BLACK)
                            weeklyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.weeklyBtn.context,
                                    R.drawable.upgrading_state
                                )
                            }
                            weekly.setTextColor(Color.WHITE)
                            saveWeekly.background = ContextCompat.getDrawable(
                                viewBinding.saveWeekly.context,
                                R.drawable.applied_state_background
                            )
                            saveMonthly.background = ContextCompat.getDrawable(
                                viewBinding.saveMonthly.context,
                                R.drawable.applied_state_background
                            )
                            saveYearly.background = ContextCompat.getDrawable(
                                viewBinding.saveYearly.context, R.drawable.applied_state_background
                            )
                            yearlyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.yearlyBtn.context,
                                    R.drawable.upgrade_price_background
                                )
                            }
                            yearlySaveBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.yearlySaveBtn.context,
                                    R.drawable.applied_state_background
                                )
                            }
                        }
                    }
                    // Highlights the yearly tile and the yearlySaveBtn badge.
                    2 -> {
                        viewBinding.apply {
                            monthlyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.weeklyBtn.context,
                                    R.drawable.upgrade_price_background
                                )
                            }
                            weeklyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.weeklyBtn.context,
                                    R.drawable.upgrade_price_background
                                )
                            }
                            weekly.setTextColor(Color.BLACK)
                            yearlyBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.weeklyBtn.context, R.drawable.upgrading_state
                                )
                            }
                            yearly.setTextColor(Color.WHITE)
                            saveWeekly.background = ContextCompat.getDrawable(
                                viewBinding.saveWeekly.context,
                                R.drawable.applied_state_background
                            )
                            saveMonthly.background = ContextCompat.getDrawable(
                                viewBinding.saveMonthly.context,
                                R.drawable.applied_state_background
                            )
                            saveYearly.background = ContextCompat.getDrawable(
                                viewBinding.saveYearly.context, R.drawable.applied_state_background
                            )
                            yearlySaveBtn.apply {
                                background = ContextCompat.getDrawable(
                                    viewBinding.weeklyBtn.context, R.drawable.appliying_state_background
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Observers are started before click listeners are wired, so the first state emissions style
     * the tiles before any tap.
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
                viewModel.setUpState(1)
            }
            weekly.setOnClickListener {
                viewModel.setUpState(0)
            }
            yearly.setOnClickListener {
                viewModel.setUpState(2)
            }
            // Closing behaves the same as the back handler registered in onResume.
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
        // A fresh callback is added on every resume and removed in onPause, so back is intercepted
        // only while this screen is resumed. Tying it to viewLifecycleOwner also drops it if the
        // view is destroyed first.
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
        // Confetti plays on each resume while premium, not just once.
        if (viewModel.isPremium.value) {
            viewBinding.konfettiView.start(festive())
        }
        viewModel.hideBanner()
    }

    // Confetti bursts played for premium users; the optional shape is added to the default ones
    fun festive(shape: c_2? = null): List<Party> {
        // In Konfetti 270 points straight up. Each burst lasts 100 ms and particles live 3000 ms
        // with fade-out.
        val party = Party(
            angle = 270,
            spread = 45,
            speed = 30f,
            maxSpeed = 50f,
            damping = 0.9f,
            size = listOf(Size.d, Size.e, Size.e),
            colors = listOf(
                ContextCompat.getColor(requireContext(), R.color.premium_party_color),
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            ),
            shapes = listOf(b_2.c, b_2.a, shape).filterNotNull(),
            timeToLive = 3000L,
            fadeOutEnabled = true,
            position = f_2(1.0),
            delay = 0,
            rotation = Rotation(),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(30)
        )
        // The copies keep every other field of the base party and change only spread, speed and
        // count, so the four bursts emit 30 + 10 + 40 + 10 = 90 particles in total.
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
