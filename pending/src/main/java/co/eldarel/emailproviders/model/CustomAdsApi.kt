package co.eldarel.emailproviders.model

import V4.b_2

data class CustomAdsApi(
    @b_2("appVideoUrl") val appVideoUrl: String,
    @b_2("appIcon") val appIcon: String,
    @b_2("googlePlayUrl") val googlePlayUrl: String,
    @b_2("appName") val appName: String,
    @b_2("companyName") val companyName: String,
    @b_2("packageName") val packageName: String,
    @b_2("startBtnColor") val startButtonColor: String,
    @b_2("endBtnColor") val endButtonColor: String,
)
