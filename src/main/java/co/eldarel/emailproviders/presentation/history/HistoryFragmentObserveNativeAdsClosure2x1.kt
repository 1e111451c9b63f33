/*
 * Shows both ad views only when asked to and the user is not premium; every other case hides both.
 */
package co.eldarel.emailproviders.presentation.history

import android.view.View

internal class HistoryFragmentObserveNativeAdsClosure2x1(private val fragment: HistoryFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(show: Boolean) {
        // isPremium is read at emission time, so show=true with isPremium=true still goes to the
        // else branch and hides the ads.
        if (show && !fragment.viewModel.isPremium.value) {
            fragment.viewBinding.frameNativeAds.visibility = View.VISIBLE
            fragment.viewBinding.advertisement.visibility = View.VISIBLE
        } else {
            fragment.viewBinding.frameNativeAds.visibility = View.GONE
            fragment.viewBinding.advertisement.visibility = View.GONE
        }
    }
}
