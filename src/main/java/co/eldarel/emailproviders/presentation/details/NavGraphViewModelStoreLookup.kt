/*
 * Returns the view-model store owned by a lazily resolved back stack entry.
 */
package co.eldarel.emailproviders.presentation.details

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class NavGraphViewModelStoreLookup(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The entry is resolved only when the store is requested.
        val backStackEntry by backStackEntryDelegate
        return backStackEntry.viewModelStore
    }
}
