/*
 * Reads the default view-model creation extras from a back stack entry that is resolved lazily.
 */
package co.eldarel.emailproviders.presentation.details

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class NavGraphCreationExtrasLookup(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Delegating to the Lazy defers resolving the entry until this call.
        val backStackEntry by backStackEntryDelegate
        return backStackEntry.defaultViewModelCreationExtras
    }
}
