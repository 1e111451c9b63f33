/*
 * Holds settings read by Gson, where SerializedName maps JSON keys such as mail_ps and mail_pr to
 * differently named properties.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, and the port stays a String rather than a number.
 */
data class SettingsApi(
    @SerializedName("requestTime")
    val requestTime: String,
    @SerializedName("mail_us")
    val mailUsername: String,
    @SerializedName("mail_to")
    val mailTo: String,
    @SerializedName("mail_host")
    val mailHost: String,
    @SerializedName("mail_ps")
    val mailPassword: String,
    @SerializedName("mail_pr")
    val mailPort: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("social_media")
    val socialMedia: String,
)
