/*
 * Checks the navigation drawer item whose id equals each emitted Int and unchecks every other
 * item.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchCurrentNavViewClosure1x1(
    private val mainFragment: MainFragment,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Values that arrive while the fragment has no view are dropped without touching the
        // binding.
        if (mainFragment.view != null) {
            val menu = mainFragment.viewBinding.navView.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                // An id that matches no item leaves all items unchecked.
                menuItem.isChecked = menuItem.itemId == value
            }
        }
    }
}
