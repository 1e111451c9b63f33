/*
 * Converts each emitted ProductDetails list to ProductDetailsData and passes the result to the
 * downstream collector.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.model.ProductDetailsData
import co.eldarel.emailproviders.util.toProductDetailsData
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsCollector(
    private val downstream: FlowCollector<List<ProductDetailsData>?>
) : FlowCollector<List<ProductDetails>?> {

    override suspend fun emit(value: List<ProductDetails>?) {
        // A null list stays null, and products whose conversion returns null are dropped, so three
        // products with one unconvertible become two.
        val mappedData = value?.mapNotNull { it.toProductDetailsData() }

        downstream.emit(mappedData)
    }
}
