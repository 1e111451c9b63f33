/*
 * Returns the default creation extras of the lazily resolved back stack entry, and the first call
 * forces that entry to be looked up.
 */
package co.eldarel.emailproviders.presentation.upgarde

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class UpgradeFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(private val backStackEntry: Lazy<NavBackStackEntry>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
