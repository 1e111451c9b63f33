/*
 * Collects lists of subscription product details and writes each product's title and first paid
 * price into the fragment's weekly, monthly and yearly rows. A null or empty emission leaves the
 * views as they were; otherwise the rows are filled from the first three entries by position.
 */
package co.eldarel.emailproviders.presentation.upgarde

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeFragmentObserveProductDetailsClosure1x1(private val fragment: UpgradeFragment) :
    FlowCollector<List<ProductDetails>?> {
    override suspend fun emit(productDetails: List<ProductDetails>?) {
        if (!productDetails.isNullOrEmpty()) {
            // Row order follows list position: index 0 is weekly, 1 is monthly and 2 is yearly.
            fragment.viewBinding.weeklyTitle.text = productDetails[0].title
            fragment.viewBinding.weeklyPrice.text =
                productDetails[0].firstPaidPhasePrice()
            fragment.viewBinding.monthlyTitle.text = productDetails[1].title
            fragment.viewBinding.monthlyPrice.text =
                productDetails[1].firstPaidPhasePrice()
            fragment.viewBinding.yearlyTitle.text = productDetails[2].title
            fragment.viewBinding.yearlyPrice.text =
                productDetails[2].firstPaidPhasePrice()
        }
    }

    // Formatted price of the first non-free pricing phase of the first offer
    private fun ProductDetails.firstPaidPhasePrice(): String? {
        val offer = subscriptionOfferDetails?.firstOrNull() ?: return null
        val pricingPhases = offer.pricingPhases ?: return null
        // Skips phases priced at zero micros, so a free trial phase of 0 followed by a paid phase
        // yields the paid phase's text; the result is null when no phase is paid.
        return pricingPhases.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros > 0 }
            ?.formattedPrice
    }
}
