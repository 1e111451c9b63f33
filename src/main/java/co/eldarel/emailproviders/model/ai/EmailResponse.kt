/*
 * Wraps email content with a flag telling whether it was cached.
 */
package co.eldarel.emailproviders.model.ai

data class EmailResponse(
    val cached: Boolean,
    val response: EmailContent
)
