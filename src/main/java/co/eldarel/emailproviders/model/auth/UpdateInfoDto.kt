/*
 * Same optional update fields as UpdateInfo, but without SerializedName keys.
 */
package co.eldarel.emailproviders.model.auth

data class UpdateInfoDto(
    val platform: String? = null,
    val forceUpdateVersion: String? = null,
    val message: String? = null,
    val storeUrl: String? = null,
    val currentVersion: String? = null
)
