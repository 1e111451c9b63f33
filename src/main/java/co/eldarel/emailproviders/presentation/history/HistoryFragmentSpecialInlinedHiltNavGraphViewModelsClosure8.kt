/*
 * Supplies a view model factory for a nav-graph-scoped view model by wrapping the graph back stack
 * entry's default factory in a Hilt factory bound to the fragment's activity. The entry comes from
 * the shared lazy delegate, so the first call to any closure resolves it.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider

import androidx.navigation.NavBackStackEntry

// Builds a Hilt view model factory on top of the nav graph entry's default factory.
class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is.
        val activity = fragment.requireActivity()
        val entry: NavBackStackEntry = backStackEntryDelegate.value
        val factory: ViewModelProvider.Factory = entry.defaultViewModelProviderFactory
        return HiltViewModelFactory.create(activity, factory)
    }
}
