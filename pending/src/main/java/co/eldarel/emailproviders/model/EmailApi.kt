package co.eldarel.emailproviders.model

import V4.b_2

data class EmailApi(
    @b_2("id") val id: Long,
    @b_2("ipAddress") val ip: String,
    @b_2("email") val email: String,
    @b_2("createdAt") val createdAt: String,
    @b_2("updatedAt") val updatedAt: String,
)
