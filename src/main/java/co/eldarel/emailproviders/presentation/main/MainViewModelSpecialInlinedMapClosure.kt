/*
 * Turns a flow of nullable ProductDetails lists into a flow of nullable ProductDetailsData lists.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.model.ProductDetailsData
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<List<ProductDetails>?>
) : Flow<List<ProductDetailsData>?> {

    override suspend fun collect(collector: FlowCollector<List<ProductDetailsData>?>) {
        // Every collect call collects upstream again through a new ProductDetailsCollector, which
        // converts and forwards each emission.
        upstream.collect(ProductDetailsCollector(collector))
    }
}
