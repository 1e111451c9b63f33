/*
 * Groups imei, version and platform strings into one request value.
 */
package co.eldarel.emailproviders.model.auth

data class ImeiRequest(
    val imei: String,
    val version: String,
    val platform: String
)
