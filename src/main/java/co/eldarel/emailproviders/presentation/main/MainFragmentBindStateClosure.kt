/*
 * Reads the selected tab from a NavigationViewModel UI state; invoke delegates to get, so both
 * calls return the same tab.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.navgitaion.NavigationViewModel

internal object MainFragmentBindStateClosure : (NavigationViewModel.UIState) -> MainFragment.Tab {
    fun get(state: NavigationViewModel.UIState): MainFragment.Tab = state.tab

    override fun invoke(state: NavigationViewModel.UIState): MainFragment.Tab = get(state)
}
