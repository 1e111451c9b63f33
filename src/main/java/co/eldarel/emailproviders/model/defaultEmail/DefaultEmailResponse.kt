/*
 * Gson target for one email in JSON, where SerializedName maps snake_case keys such as sender_name
 * onto camelCase properties.
 */
package co.eldarel.emailproviders.model.defaultEmail

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null types are not enforced when a key is
 * absent.
 */
data class DefaultEmailResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("subject") val subject: String,
    @SerializedName("sender_name") val senderName: String,
    @SerializedName("sender_email") val senderEmail: String,
    @SerializedName("content") val content: String,
    @SerializedName("date") val date: String,
    @SerializedName("datediff") val datediff: String,
    @SerializedName("timestamp") val timestamp: TimestampResponse,
    @SerializedName("attachments") val attachments: List<Any>
)
