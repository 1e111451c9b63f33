/*
 * Supplies the default creation extras of a lazily resolved back stack entry, resolving the entry
 * on first use.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure11(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
