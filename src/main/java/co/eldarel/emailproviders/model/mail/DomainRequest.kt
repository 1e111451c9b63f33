/*
 * Wraps a single token string, with no other field and no logic.
 */
package co.eldarel.emailproviders.model.mail

data class DomainRequest(val token: String)
