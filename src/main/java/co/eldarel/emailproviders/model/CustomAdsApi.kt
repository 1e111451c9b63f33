/*
 * Holds one ad entry parsed by Gson from JSON, with every field a string, colors included.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys startBtnColor and endBtnColor to the longer property names.
 */
data class CustomAdsApi(
    @SerializedName("appVideoUrl") val appVideoUrl: String,
    @SerializedName("appIcon") val appIcon: String,
    @SerializedName("googlePlayUrl") val googlePlayUrl: String,
    @SerializedName("appName") val appName: String,
    @SerializedName("companyName") val companyName: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("startBtnColor") val startButtonColor: String,
    @SerializedName("endBtnColor") val endButtonColor: String,
)
