/*
 * Mirrors each premium status into the view model and, for non-premium users, loads a native and
 * an interstitial ad.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusCollector(private val viewModel: MainViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._isPremium.value = value
        if (!value) {
            viewModel.loadNativeAd(viewModel.context)
            viewModel.loadInterstitialAd(viewModel.context)
        }
    }
}
