/*
 * Decides which screen follows the splash and gets there once. On view creation it checks
 * connectivity, fetches settings once online and stores their request time, and watches for
 * force-update info, which sends it to the force-update screen. After 6 seconds it tries an
 * interstitial ad for non-premium users and navigates when the ad finishes. Each resume logs a
 * screen view and, after 7 seconds, navigates as a fallback. The splash-destination guard makes
 * the first navigation the only one that happens.
 */
package co.eldarel.emailproviders.presentation.spalash

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentSplashBinding
import co.eldarel.emailproviders.model.auth.UpdateInfoDto
import co.eldarel.emailproviders.presentation.forceUpdate.ForceUpdateFragment
import co.eldarel.emailproviders.util.getActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : BaseFragment<SplashViewModel, FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    /**
     * Scoped to the nav_graph back stack entry, so other destinations in that graph share this
     * view model instance.
     */
    override val viewModel: SplashViewModel by hiltNavGraphViewModels(R.id.nav_graph)
    /**
     * Assigned in onViewCreated; onResume checks isInitialized before logging.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    private fun getRequestTime() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSettings()
            viewModel.settingsApi.collect {
                // Only a non-empty requestTime is saved, so empty values leave the stored
                // preference unchanged.
                if (it.requestTime.isNotEmpty()) {
                    viewModel.setPrefManager(it.requestTime)
                }
            }
        }
    }

    private fun navigateFromSplash() {
        val currentDestination = findNavController().currentDestination
        // After the first navigation the destination is no longer the splash, so later calls from
        // the ad callback or the timer return here.
        if (currentDestination?.id != R.id.splashFragment) {
            return
        }
        // Pending force-update info means observeForceUpdate owns navigation, so the normal route
        // is skipped.
        if (viewModel.forceUpdateInfo.value != null) return

        // Users who have seen onboarding go to the main graph; everyone else goes to onboarding.
        if (viewModel.hasSeenOnboarding.value) {
            findNavController().navigate(R.id.action_splashFragment_to_nav_main_graph)
        } else {
            findNavController().navigate(R.id.action_splashFragment_to_nav_onboarding_graph)
        }
    }

    private fun navigateToForceUpdate(dto: UpdateInfoDto) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id != R.id.splashFragment) {
            return
        }

        // Passes the force flag from the view model with the message and store URL from the dto.
        val args = ForceUpdateFragment.newArgs(
            viewModel.isForceUpdate.value,
            dto.message,
            dto.storeUrl
        )
        findNavController().navigate(
            resId = R.id.action_splashFragment_to_forceUpdateFragment,
            args = args
        )
    }

    private fun observeForceUpdate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are dropped, so only actual update info triggers navigation.
            viewModel.forceUpdateInfo.filterNotNull().collect { dto ->
                navigateToForceUpdate(dto)
            }
        }
    }

    /**
     * Shows an interstitial ad for non-premium users when online;
     * navigates on once the ad is done.
     */
    private fun showInterstitial() {
        // Premium users and offline users get no ad; the 7-second timer in onResume then moves
        // them on.
        if (viewModel.isPremium.value) {
            return
        }

        if (!isInternetConnected()) return

        try {
            val activity = requireContext().getActivity() ?: return
            if (isAdded) {
                // Navigation is deferred to this callback, so the screen only changes after the ad
                // is done.
                viewModel.showInterstitialAd(activity) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            navigateFromSplash()
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        } catch (_: Exception) {
            // If showing the ad throws, continue to the next screen directly.
            try {
                navigateFromSplash()
            } catch (_: Exception) {
            }
        }
    }


    /**
     * Reads isConnected right after asking for a check; as the note below says, the answer arrives
     * later, so this value may be stale.
     */
    fun isInternetConnected(): Boolean {
        viewModel.checkInternetConnection()
        return viewModel.isConnected.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        isInternetConnected()

        if (::firebaseAnalytics.isInitialized) {
            val bundle =
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_CLASS to "Splash Fragment",
                    FirebaseAnalytics.Param.SCREEN_NAME to "SplashFragment",
                )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        // Fallback navigation after a fixed delay.
        viewLifecycleOwner.lifecycleScope.launch {
            // Fires one second after the ad attempt, covering cases where no ad was shown. Each
            // resume starts another timer, and the destination guard stops repeat navigation.
            delay(7000L)
            navigateFromSplash()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The connectivity observer answers after this check returns: the settings are fetched once it says online
        isInternetConnected()
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until connectivity reports true, then fetches settings.
            viewModel.isConnected.first { it }
            getRequestTime()
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        observeForceUpdate()
        // Show the interstitial after a delay.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(6000)
            showInterstitial()
        }
    }
}
