/*
 * Holds an error response body; data is untyped and may be absent.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("data") val `data`: Any? = null,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
)
