/*
 * Receives the premium check JSON, which toDto turns into PremiumCheckDto.
 */
package co.eldarel.emailproviders.model.auth

import com.google.gson.annotations.SerializedName

data class PremiumCheckResponse(
    @SerializedName("premium") val isPremium: Boolean,
    @SerializedName("premiumInfo") val premiumInfo: PremiumInfo? = null,
    @SerializedName("update") val update: UpdateInfo? = null
)
