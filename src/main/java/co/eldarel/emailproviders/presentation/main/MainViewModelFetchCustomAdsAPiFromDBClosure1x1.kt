/*
 * Forwards each list of stored custom ad API entries unchanged into the view model's
 * _customApiAdsDb flow, so its observers see every database emission.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.model.CustomAdsApiDb
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelFetchCustomAdsAPiFromDBClosure1x1(
    private val viewModel: MainViewModel
) : FlowCollector<List<CustomAdsApiDb>> {
    override suspend fun emit(value: List<CustomAdsApiDb>) {
        viewModel._customApiAdsDb.emit(value)
    }
}
