// Stand-in for the Play Billing Library (not the library), with only the members the app calls: there is no Play
// Store here. The client connects at once and answers on the main thread; it sells the subscriptions of
// products.json beside it, the account owns no purchases, and every billing flow (logged) is answered unpaid
// (USER_CANCELED, no purchase). Only a test may make the account pay, by setting `paid` below from test code:
// a flow then answers a purchase, which the client owns from then on.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;

public final class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    /** The account pays for the flows it is shown: false, set by test code alone. */
    private static boolean paid;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    /** The account's purchases: those of this client's paid flows. */
    private final List<Purchase> owned = new ArrayList<>();
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        JSONObject catalog = catalog();
        if (connected) for (QueryProductDetailsParams.Product p : params.products) {
            JSONObject product = catalog.optJSONObject(p.productId);
            if (product != null && ProductType.SUBS.equals(p.productType)) found.add(new ProductDetails(p.productId, product));
        }
        BillingResult result = result();
        main.post(() -> detailsListener.onProductDetailsResponse(result, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        List<Purchase> purchases = connected && ProductType.SUBS.equals(params.productType) ? new ArrayList<>(owned) : new ArrayList<>();
        BillingResult result = result();
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result, purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return result();
        BillingFlowParams.ProductDetailsParams p = params.productDetailsParamsList.get(0);
        String productId = p.productDetails.getProductId();
        if (!p.productDetails.getSubscriptionOfferDetails().get(0).getOfferToken().equals(p.offerToken)) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        }
        Purchase purchase = paid ? new Purchase(productId, UUID.randomUUID().toString()) : null;
        if (purchase != null) owned.add(purchase);
        Log.i("BillingClient", "billing flow for " + productId + ": " + (purchase == null ? "not paid" : "paid, token " + purchase.getPurchaseToken()));
        main.post(() -> listener.onPurchasesUpdated(
                new BillingResult(purchase == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK),
                purchase == null ? null : Collections.singletonList(purchase)));
        return new BillingResult(BillingResponseCode.OK);
    }

    private BillingResult result() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static JSONObject catalog() {
        try (InputStream in = BillingClient.class.getResourceAsStream("products.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("products.json of the billing stand-in", e);
        }
    }
}
