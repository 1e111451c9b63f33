/*
 * Suspend block that collects the ads view model's premium flag and hides the native ad frame
 * whenever the flag emits true.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ResponseFragmentSetupAdsClosure2x1(
    private val fragment: ResponseFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Premium users never see the native ad frame
        fragment.adsViewModel.isPremium.collectLatest { isPremium ->
            if (isPremium) {
                fragment.viewBinding.frameNativeAds.visibility = View.GONE
            }
        }
    }
}
