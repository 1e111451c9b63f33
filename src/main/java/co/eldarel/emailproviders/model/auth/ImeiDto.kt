/*
 * Carries a token with blocked and premium flags as one value.
 */
package co.eldarel.emailproviders.model.auth

data class ImeiDto(
    val token: String,
    val blocked: Boolean,
    val premium: Boolean
)
