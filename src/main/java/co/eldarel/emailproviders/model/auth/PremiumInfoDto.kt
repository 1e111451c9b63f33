/*
 * Optional premium product id and purchase and expiry dates, kept as strings.
 */
package co.eldarel.emailproviders.model.auth

data class PremiumInfoDto(
    val productId: String? = null,
    val purchaseDate: String? = null,
    val expiresDate: String? = null
)
