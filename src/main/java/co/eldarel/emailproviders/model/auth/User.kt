/*
 * Gson model of a user record: device imei, blocked and premium flags, id, timestamps and version.
 */
package co.eldarel.emailproviders.model.auth

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("imei") val imei: String,
    @SerializedName("blocked") val blocked: Boolean,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("_id") val id: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("__v") val version: String,
)
