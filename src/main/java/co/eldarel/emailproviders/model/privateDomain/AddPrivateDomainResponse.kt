/*
 * Gson reads a numeric status and a message text from the response JSON.
 */
package co.eldarel.emailproviders.model.privateDomain

import com.google.gson.annotations.SerializedName

data class AddPrivateDomainResponse(
    @SerializedName("status")  val status: Int,
    @SerializedName("message") val message: String
)
