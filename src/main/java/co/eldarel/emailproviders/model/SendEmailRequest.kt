/*
 * Carries one email's sender, subject and body as non-null strings.
 */
package co.eldarel.emailproviders.model

data class SendEmailRequest(
    val from: String, val subject: String, val text: String
)
