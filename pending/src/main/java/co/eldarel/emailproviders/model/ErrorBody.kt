package co.eldarel.emailproviders.model

import V4.b_2

data class ErrorBody(
    @b_2("data") val `data`: Any? = null,
    @b_2("message") val message: String,
    @b_2("status") val status: Int,
)
