/*
 * Plain record of an app to promote: names, icon, video, store link and package.
 */
package co.eldarel.emailproviders.model

data class CustomAds(
    val id: Int,
    val appName: String,
    val companyName: String,
    val appIcon: String,
    val appVideoUrl: String,
    val googlePlayUrl: String,
    val packageName: String
)
