package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.Y_2

internal class MainFragmentFetchPremiumStateClosure1x1(private val mainFragment: MainFragment) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(show: Boolean) {
        // Updates the menu within the fragment's lifecycle
        Y_2.j(mainFragment) { mainFragment.changeMenuPremium(show) }
    }
}
