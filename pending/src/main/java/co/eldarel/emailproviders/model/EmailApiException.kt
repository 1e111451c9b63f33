package co.eldarel.emailproviders.model

import V4.b_2

data class EmailApiException(
    @b_2("headers") val headers: Map<String, String>? = null,
    @b_2("body") val body: ErrorBody,
    @b_2("statusCode") val statusCode: String,
    @b_2("statusCodeValue") val statusCodeValue: Int,
)
