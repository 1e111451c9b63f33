/*
 * Toggles the bottom navigation between VISIBLE and GONE from a Boolean flow, and GONE also frees
 * the space it takes in the layout.
 */
package co.eldarel.emailproviders.presentation.main

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchBottomNavStateClosure1x1(private val mainFragment: MainFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            mainFragment.viewBinding.bottomNavigation.visibility = View.VISIBLE
        } else {
            mainFragment.viewBinding.bottomNavigation.visibility = View.GONE
        }
    }
}
