/*
 * Builds a Hilt view model factory from the hosting activity and the back stack entry's default
 * factory.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure12(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so this must run only while
        // attached.
        val owner = fragment.requireActivity()
        return HiltViewModelFactory.create(owner, backStackEntry.value.defaultViewModelProviderFactory)
    }
}
