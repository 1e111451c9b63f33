/*
 * Holds one email record parsed by Gson, with timestamps kept as raw strings.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

data class EmailApi(
    @SerializedName("id") val id: Long,
    @SerializedName("ipAddress") val ip: String,
    @SerializedName("email") val email: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
)
