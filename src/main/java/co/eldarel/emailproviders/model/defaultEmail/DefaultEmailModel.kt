/*
 * Email data held by the app, filled field by field from the JSON-mapped DefaultEmailResponse by
 * toModel.
 */
package co.eldarel.emailproviders.model.defaultEmail

data class DefaultEmailModel(
    val id: Int,
    val subject: String,
    val senderName: String,
    val senderEmail: String,
    val content: String,
    val date: String,
    val datediff: String,
    val timestamp: TimestampModel,
    val attachments: List<Any>
)
