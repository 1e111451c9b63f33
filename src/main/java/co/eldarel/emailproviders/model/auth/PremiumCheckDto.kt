/*
 * Holds premium status, with premium and update details that default to null.
 */
package co.eldarel.emailproviders.model.auth

data class PremiumCheckDto(
    val isPremium: Boolean,
    val premiumInfo: PremiumInfoDto? = null,
    val update: UpdateInfoDto? = null
)
