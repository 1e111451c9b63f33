/*
 * Describes an error response parsed by Gson: optional headers, a nested ErrorBody, and the status
 * as text and number.
 */
package co.eldarel.emailproviders.model

import com.google.gson.annotations.SerializedName

data class EmailApiException(
    @SerializedName("headers") val headers: Map<String, String>? = null,
    @SerializedName("body") val body: ErrorBody,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("statusCodeValue") val statusCodeValue: Int,
)
