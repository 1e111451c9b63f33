/*
 * Wraps a status code and message around an optional, nullable payload.
 */
package co.eldarel.emailproviders.model.mail

data class ApiResponse<T>(
    val status: Int,
    val message: String,
    val data: T? = null
)
