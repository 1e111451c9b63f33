/*
 * Holds purchase details from JSON, with every field nullable and defaulting to null.
 */
package co.eldarel.emailproviders.model.auth

import com.google.gson.annotations.SerializedName

data class PremiumInfo(
    @SerializedName("appUserId") val appUserId: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("purchaseDate") val purchaseDate: String? = null,
    @SerializedName("expiresDate") val expiresDate: String? = null
)
