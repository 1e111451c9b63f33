/*
 * Gson shape of one inbox email. Every field has a default, so absent JSON keys keep them: a
 * missing is_read reads as 0, which EmailAdapter shows as unread. isMock is read under its own
 * field name.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

data class MyDataModel(
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("sender_name") val senderName: String? = null,
    @SerializedName("sender_email") val senderEmail: String? = null,
    @SerializedName("timestamp") val timestamp: Timestamp? = null,
    @SerializedName("datediff") val datediff: String? = null,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("content") val content: String? = null,
    @SerializedName("attachments") val attachments: List<Attachment>? = null,
    @SerializedName("is_read") val isRead: Int = 0,
    val isMock: Boolean = false
)
