/*
 * Gson model of app update data: platform, forced-update version, message, store URL and current
 * version, all optional strings.
 */
package co.eldarel.emailproviders.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys pin each JSON name, so renaming a property leaves the wire format
 * unchanged.
 */
data class UpdateInfo(
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("forceUpdateVersion") val forceUpdateVersion: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("storeUrl") val storeUrl: String? = null,
    @SerializedName("currentVersion") val currentVersion: String? = null
)
