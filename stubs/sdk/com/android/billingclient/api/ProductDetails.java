// Stand-in for the Play Billing Library (not the library): see BillingClient.java. A subscription of products.json
// with one offer of one pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public final class ProductDetails {
    private final String productId;
    private final JSONObject product;

    ProductDetails(String productId, JSONObject product) {
        this.productId = productId;
        this.product = product;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return product.optString("title");
    }

    /**
     * Always returns one new offer with one pricing phase, read from the product's JSON; the
     * library gives the product's real offers, and null for a one-time product.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails());
    }

    public final class SubscriptionOfferDetails {
        public String getOfferToken() {
            return product.optString("offerToken");
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getFormattedPrice() {
            return product.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return product.optLong("priceAmountMicros");
        }
    }
}
