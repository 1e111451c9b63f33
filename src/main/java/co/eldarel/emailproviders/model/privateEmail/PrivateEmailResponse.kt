/*
 * Gson shapes of an email from the private mail service: the message, its nested timestamp object
 * and its attachment list. Every field is nullable and defaults to null, so absent keys stay null.
 */
package co.eldarel.emailproviders.model.privateEmail

import com.google.gson.annotations.SerializedName

data class PrivateEmailResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("sender_name") val senderName: String? = null,
    @SerializedName("sender_email") val senderEmail: String? = null,
    @SerializedName("timestamp") val timestamp: PrivateEmailTimestamp? = null,
    @SerializedName("datediff") val datediff: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("attachments") val attachments: List<PrivateEmailAttachment>? = null
)

/**
 * The nested timestamp object, kept as three raw fields with no parsing into a date.
 */
data class PrivateEmailTimestamp(
    @SerializedName("date") val date: String? = null,
    @SerializedName("timezone_type") val timezoneType: Int? = null,
    @SerializedName("timezone") val timezone: String? = null
)

data class PrivateEmailAttachment(
    @SerializedName("file") val file: String? = null,
    @SerializedName("url") val url: String? = null
)
