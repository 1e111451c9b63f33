/*
 * Same selector as MainFragmentBindStateClosure: it returns the tab held in a NavigationViewModel
 * UI state, through either invoke or get.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel

internal object MainFragmentBindStateClosure3 : (NavigationViewModel.UIState) -> MainFragment.Tab {
    fun get(state: NavigationViewModel.UIState): MainFragment.Tab = state.tab

    override fun invoke(state: NavigationViewModel.UIState): MainFragment.Tab = get(state)
}
