/*
 * Applies each nativeAdState value. The native ad frame and its advertisement label are visible
 * only when the state is true and the user is not premium. Otherwise both become GONE and take no
 * layout space.
 */
package co.eldarel.emailproviders.presentation.email

import android.view.View

internal class CreateRandomMailDialogFetchNativeAdsVisibilityClosure1x1(
    private val dialog: CreateRandomMailDialog
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(visible: Boolean) {
        if (visible && !dialog.viewModel.isPremium.value) {
            dialog.viewBinding.frameNativeAds.visibility = View.VISIBLE
            dialog.viewBinding.advertisement.visibility = View.VISIBLE
        } else {
            dialog.viewBinding.frameNativeAds.visibility = View.GONE
            dialog.viewBinding.advertisement.visibility = View.GONE
        }
    }
}
