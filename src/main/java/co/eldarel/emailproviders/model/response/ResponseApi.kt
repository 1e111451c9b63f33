/*
 * Generic envelope: a status code plus an optional message and an optional payload of type T.
 */
package co.eldarel.emailproviders.model.response

import com.google.gson.annotations.SerializedName

data class ResponseApi<T>(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
)
