/*
 * Gson-mapped private domain whose id, domain and active come from same-named JSON keys.
 */
package co.eldarel.emailproviders.model.mail

import com.google.gson.annotations.SerializedName

data class PrivateDomainItem(
    @SerializedName("id") val id: Int,
    @SerializedName("domain") val domain: String,
    @SerializedName("active") val active: Boolean
)
