/*
 * Envelope like ResponseApi, but message is declared non-null; the payload of type T stays
 * optional.
 */
package co.eldarel.emailproviders.model.response

import com.google.gson.annotations.SerializedName

data class ResponseData<T>(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: T? = null
)
