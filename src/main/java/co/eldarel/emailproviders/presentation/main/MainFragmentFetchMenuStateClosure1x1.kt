/*
 * Opens the navigation drawer from the start edge on true and closes all open drawers on false.
 */
package co.eldarel.emailproviders.presentation.main

import androidx.core.view.GravityCompat
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchMenuStateClosure1x1(private val mainFragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // GravityCompat.START resolves to the left or right edge depending on layout
            // direction.
            mainFragment.viewBinding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            mainFragment.viewBinding.drawerLayout.closeDrawers()
        }
    }
}
