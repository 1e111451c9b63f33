/*
 * Describes one selectable domain with premium, enabled and private flags.
 */
package co.eldarel.emailproviders.model.mail

data class DomainItem(
    val id: Int,
    val domain: String,
    val premium: Boolean,
    val enabled: Boolean,
    val isPrivate: Boolean = false
)
