/*
 * Reacts to premium state: premium asks the view model to hide the native ad, hides both ad views
 * and labels the limit twenty; otherwise the label shows five.
 */
package co.eldarel.emailproviders.presentation.history

import android.view.View
import co.eldarel.emailproviders.R

internal class HistoryFragmentObservePremiumStateClosure1x1(private val fragment: HistoryFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean) {
        if (isPremium) {
            fragment.viewModel.hideNativeAd()
            fragment.viewBinding.frameNativeAds.visibility = View.GONE
            fragment.viewBinding.advertisement.visibility = View.GONE
            fragment.viewBinding.limit.text = fragment.getString(R.string.twenty)
        } else {
            fragment.viewBinding.limit.text = fragment.getString(R.string.five)
        }
    }
}
