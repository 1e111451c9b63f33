/*
 * Handles a submit tap in a coroutine: it calls the view model's delay step, maps the selected
 * position to a product id, and then starts the purchase for the matching loaded product.
 */
package co.eldarel.emailproviders.presentation.upgarde

import kotlinx.coroutines.CoroutineScope

internal class UpgradeFragmentSetUpSubmitButtonClosure1x1(private val fragment: UpgradeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.submitBtnEnabledDelay()
        val productDetails = fragment.viewModel.productDetails.value
        val position = fragment.viewModel.subState.value
        // Any position other than 0 or 1 selects the third id.
        val productId = when(position){
            0 -> "temp_mail_001"
            1 -> "temp_mail_01"
            else -> "temp_mail_1"
        }
        // Nothing is purchased when the details are null or no entry has that id.
        productDetails?.find { it.productId == productId }?.let {
            fragment.viewModel.startPurchase(fragment.requireActivity(), it)
        }
    }
}
