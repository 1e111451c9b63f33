package co.eldarel.emailproviders.model.privateDomain

import V4.b_2

data class AddPrivateDomainResponse(
    @b_2("status")  val status: Int,
    @b_2("message") val message: String
)
