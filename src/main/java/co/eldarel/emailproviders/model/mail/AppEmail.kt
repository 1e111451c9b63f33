/*
 * Describes one mailbox record whose SerializedName keys map JSON fields onto properties; its
 * timestamps stay plain strings.
 */
package co.eldarel.emailproviders.model.mail

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "private" maps onto isPrivate; both flags default to false when built directly in
 * Kotlin.
 */
data class AppEmail(
    @SerializedName("id") val id: Long,
    @SerializedName("ipAddress") val ipAddress: String,
    @SerializedName("email") val email: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("expiredAt") val expiredAt: String,
    @SerializedName("premiumMailbox") val premiumMailbox: Boolean = false,
    @SerializedName("private") val isPrivate: Boolean = false
)
