/*
 * Supplies, when invoked, the default CreationExtras of a lazily resolved NavBackStackEntry for
 * view model creation.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class AdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure7 (private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    /**
     * The first call resolves the lazy entry.
     */
    override fun invoke(): CreationExtras {
        // Return the default CreationExtras from the NavBackStackEntry
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
