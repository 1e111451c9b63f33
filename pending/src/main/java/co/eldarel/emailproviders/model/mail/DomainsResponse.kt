package co.eldarel.emailproviders.model.mail

import V4.b_2

import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.model.mail.PrivateDomainItem

data class DomainsResponse(
    @b_2("domains") val domains: List<DomainItem>,
    @b_2("privateDomains") val privateDomains: List<PrivateDomainItem>? = null,
    @b_2("mxRecord") val mxRecord: String? = null
)
