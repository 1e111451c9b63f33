/*
 * Carries an email address, its domain and a token under identically named JSON keys.
 */
package co.eldarel.emailproviders.model.mail

import com.google.gson.annotations.SerializedName

data class AppEmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("domain") val domain: String,
    @SerializedName("token") val token: String
)
