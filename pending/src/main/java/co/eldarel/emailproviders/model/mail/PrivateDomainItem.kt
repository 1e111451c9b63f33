package co.eldarel.emailproviders.model.mail

import V4.b_2

data class PrivateDomainItem(
    @b_2("id") val id: Int,
    @b_2("domain") val domain: String,
    @b_2("active") val active: Boolean
)
