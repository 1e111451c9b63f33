/*
 * Connects once to Play Billing when the singleton is created and exposes the answers as two
 * flows: subscription purchases and the details of three subscription products. After a successful
 * connection, init queries both and passes the same listener object to each query. The companion's
 * static callbacks take the repository and a BillingResult and store OK results in the private
 * state flows. Purchases start unknown. A failed setup, a disconnect before any answer, or a
 * failed purchases query turns them into an empty list.
 */
package co.eldarel.emailproviders.repository.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The subscriptions as Play Billing reports them. Where Play Billing cannot be reached (no Play
 * Store) the purchases are an empty list: unpaid. Premium itself is the server's answer to the
 * premium check, which these purchases are sent to.
 */
@Singleton
class BillingRepository @Inject constructor(@ApplicationContext context: Context) {

    /**
     * Declared before billingClient because property initializers run in order and the builder
     * reads it. The same object also receives the results of both setup queries.
     */
    private val listener = BillingResponseListener(this)

    private val billingClient = BillingClient.newBuilder(context)
        .setListener(listener)
        .enablePendingPurchases()
        .build()

    /**
     * Null means no answer yet. purchasesState drops it, so a collector waits for the first list
     * instead of reading an unknown state as unpaid.
     */
    private val _purchases = MutableStateFlow<List<Purchase>?>(null)

    /**
     * Renames the getter on the JVM, since getPurchasesState() below would otherwise clash with
     * the property's own getter.
     */
    @get:JvmName("purchasesStateFlow")
    val purchasesState: Flow<List<Purchase>> = _purchases.filterNotNull()

    private val _productDetails = MutableStateFlow<List<ProductDetails>?>(null)
    val productDetailsState: Flow<List<ProductDetails>?> = _productDetails

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup publishes an empty list at once, so collectors of purchasesState
                // are not left waiting.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    _purchases.value = emptyList()
                    return
                }
                val products = PRODUCT_IDS.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
                billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener
                )
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    listener
                )
            }

            override fun onBillingServiceDisconnected() {
                // Fills only the still-unknown state. A list already received, for example one
                // purchase from queryPurchasesAsync, is kept across the disconnect.
                _purchases.compareAndSet(null, emptyList())
            }
        })
    }

    fun getPurchasesState(): Flow<List<Purchase>> = purchasesState

    fun startPurchase(activity: Activity, productDetails: ProductDetails) {
        // Takes the first offer. A product whose offer details are null or empty returns without
        // opening anything.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * startConnection runs only in init, so this instance never connects again afterwards.
     */
    fun closeBillingClient() {
        billingClient.endConnection()
    }

    companion object {
        private val PRODUCT_IDS = listOf("temp_mail_001", "temp_mail_01", "temp_mail_1")

        @JvmStatic
        fun onProductDetailsResult(
            repository: BillingRepository, billingResult: BillingResult, productDetails: List<ProductDetails>
        ) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                repository._productDetails.value = productDetails
            }
        }

        @JvmStatic
        fun onPurchasesUpdated(repository: BillingRepository, billingResult: BillingResult, purchases: List<Purchase>?) {
            // A non-OK result or a null list leaves the last purchases in place.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                repository._purchases.value = purchases
            }
        }

        @JvmStatic
        fun onPurchasesResult(repository: BillingRepository, billingResult: BillingResult, purchases: List<Purchase>) {
            // Unlike onPurchasesUpdated, a failed query overwrites the state with an empty list,
            // so it reads as unpaid instead of keeping an older list.
            repository._purchases.value =
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases else emptyList()
        }
    }
}
