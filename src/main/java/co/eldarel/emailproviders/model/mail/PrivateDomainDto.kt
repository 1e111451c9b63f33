/*
 * Holds a private domain's id, name and active flag, without Gson annotations.
 */
package co.eldarel.emailproviders.model.mail

data class PrivateDomainDto(
    val id: Int,
    val domain: String,
    val active: Boolean
)
