/*
 * Suspending block that publishes the given tab to the view model's _asdPageState, but only when
 * that tab's fragment is an AdsFragment; for any other tab nothing is emitted.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.adsFragment.AdsFragment
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelSetCurrentPageStateClosure(
    private val currentPage: MainFragment.Tab,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentFragment = currentPage.getFragment()
        if (currentFragment is AdsFragment) {
            viewModel._asdPageState.emit(currentPage)
        }
    }
}
