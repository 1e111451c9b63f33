/*
 * Describes one subscription offer inside ProductDetailsData, read by Gson with every field
 * nullable.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

/**
 * Pricing phases and offer tags are lists whose elements may also be null.
 */
data class SubscriptionOfferDetails(
    @SerializedName("offerIdToken") val offerIdToken: String?,
    @SerializedName("basePlanId") val basePlanId: String?,
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("pricingPhases") val pricingPhases: List<PricingPhase?>?,
    @SerializedName("offerTags") val offerTags: List<String?>?
)
