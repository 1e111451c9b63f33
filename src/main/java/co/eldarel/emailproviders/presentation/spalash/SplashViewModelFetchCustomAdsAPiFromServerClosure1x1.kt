/*
 * Stores the ad list collected from the server. All stored custom ads are deleted first. Then each
 * received item is copied field by field into a new CustomAdsApiDb and inserted one at a time. An
 * empty list leaves the store empty. An exception partway through leaves only the ads inserted
 * before it.
 */
package co.eldarel.emailproviders.presentation.spalash

import co.eldarel.emailproviders.model.CustomAdsApi
import co.eldarel.emailproviders.model.CustomAdsApiDb
import kotlinx.coroutines.flow.FlowCollector

internal class SplashViewModelFetchCustomAdsAPiFromServerClosure1x1(
    private val viewModel: SplashViewModel
) : FlowCollector<List<CustomAdsApi>> {
    override suspend fun emit(value: List<CustomAdsApi>) {
        // The server list replaces the stored ads
        viewModel.customAdsApiDbRepository.deleteAllCustomAdsApiDb()
        value.forEach { ads ->
            viewModel.customAdsApiDbRepository.insertCustomAdsApiDb(
                CustomAdsApiDb(
                    appVideoUrl = ads.appVideoUrl,
                    appIcon = ads.appIcon,
                    googlePlayUrl = ads.googlePlayUrl,
                    appName = ads.appName,
                    companyName = ads.companyName,
                    packageName = ads.packageName,
                    startButtonColor = ads.startButtonColor,
                    endButtonColor = ads.endButtonColor
                )
            )
        }
    }
}
