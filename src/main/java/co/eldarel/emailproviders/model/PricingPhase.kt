package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

data class PricingPhase(
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("priceAmountMicros") val priceAmountMicros: Long?
)
