/*
 * Gson fills the domain lists and MX record from the same-named JSON keys of a domains response.
 */
package co.eldarel.emailproviders.model.mail

import com.google.gson.annotations.SerializedName

import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.model.mail.PrivateDomainItem

/**
 * Only domains is non-nullable; privateDomains and mxRecord default to null.
 */
data class DomainsResponse(
    @SerializedName("domains") val domains: List<DomainItem>,
    @SerializedName("privateDomains") val privateDomains: List<PrivateDomainItem>? = null,
    @SerializedName("mxRecord") val mxRecord: String? = null
)
