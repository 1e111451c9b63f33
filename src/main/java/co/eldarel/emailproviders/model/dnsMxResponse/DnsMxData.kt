/*
 * Holds a domain name and its active flag, read by Gson.
 */
package co.eldarel.emailproviders.model.dnsMxResponse

import com.google.gson.annotations.SerializedName

data class DnsMxData(
    @SerializedName("domain") val domain: String,
    @SerializedName("active") val active: Boolean
)
