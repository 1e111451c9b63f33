/*
 * Gson reads the JSON keys user and token into this response.
 */
package co.eldarel.emailproviders.model.auth

import com.google.gson.annotations.SerializedName

data class ImeiResponse(
    @SerializedName("user") val user: User,
    @SerializedName("token") val token: String
)
