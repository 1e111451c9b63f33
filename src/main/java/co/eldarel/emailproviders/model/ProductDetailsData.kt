/*
 * Holds product details read by Gson, where each SerializedName binds a JSON key and every field
 * is nullable.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

/**
 * Offers nest as a nullable list of nullable SubscriptionOfferDetails.
 */
data class ProductDetailsData(
    @SerializedName("productId") val productId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("localizedIn") val localizedIn: List<String?>?,
    @SerializedName("skuDetailsToken") val skuDetailsToken: String?,
    @SerializedName("subscriptionOfferDetails") val subscriptionOfferDetails: List<SubscriptionOfferDetails?>?
)
