/*
 * Routes Play Billing callbacks to BillingRepository. One object serves as the product-details,
 * purchase-query and purchase-update listener, and each callback calls a static BillingRepository
 * handler with the held repository as its first argument.
 */
package co.eldarel.emailproviders.repository.iap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingResponseListener implements PurchasesResponseListener,
        ProductDetailsResponseListener, PurchasesUpdatedListener {

    /**
     * Set once in the constructor and passed to every handler; the listener keeps no other state.
     */
    public final BillingRepository repository;

    public BillingResponseListener(BillingRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
            List<ProductDetails> productDetailsList) {
        BillingRepository.onProductDetailsResult(repository, billingResult, productDetailsList);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
            List<Purchase> purchases) {
        BillingRepository.onPurchasesUpdated(repository, billingResult, purchases);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult,
            List<Purchase> purchases) {
        // Replies to a purchase query go to onPurchasesResult, separate from the
        // onPurchasesUpdated path used for purchase-flow updates.
        BillingRepository.onPurchasesResult(repository, billingResult, purchases);
    }
}
