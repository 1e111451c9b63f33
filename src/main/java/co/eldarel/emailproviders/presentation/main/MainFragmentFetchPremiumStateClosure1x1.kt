/*
 * Applies the premium flag to the fragment's menu through changeMenuPremium, and the update is
 * held back until the fragment is at least STARTED.
 */
package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.whenStarted

internal class MainFragmentFetchPremiumStateClosure1x1(private val mainFragment: MainFragment) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(show: Boolean) {
        // Updates the menu within the fragment's lifecycle
        mainFragment.whenStarted { mainFragment.changeMenuPremium(show) }
    }
}
