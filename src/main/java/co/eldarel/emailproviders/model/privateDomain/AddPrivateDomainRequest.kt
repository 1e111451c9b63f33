/*
 * Request body whose one field Gson writes under the JSON key "domain".
 */
package co.eldarel.emailproviders.model.privateDomain

import com.google.gson.annotations.SerializedName

data class AddPrivateDomainRequest(
    @SerializedName("domain") val domain: String
)
