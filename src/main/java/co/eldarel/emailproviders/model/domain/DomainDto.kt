/*
 * Groups domain items with optional private domains and an MX record, both defaulting to null.
 */
package co.eldarel.emailproviders.model.domain

import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.model.mail.PrivateDomainDto

data class DomainDto(
    val domains: List<DomainItem>,
    val privateDomains: List<PrivateDomainDto>? = null,
    val mxRecord: String? = null
)
