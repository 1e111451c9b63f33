package co.eldarel.emailproviders.model.privateDomain

import V4.b_2

data class AddPrivateDomainRequest(
    @b_2("domain") val domain: String
)
