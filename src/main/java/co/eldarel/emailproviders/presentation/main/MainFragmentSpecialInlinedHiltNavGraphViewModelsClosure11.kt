/*
 * Returns the default CreationExtras of a back stack entry, reading the Lazy on each call so the
 * entry is resolved only on first use.
 */
package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class MainFragmentSpecialInlinedHiltNavGraphViewModelsClosure11(
    private val backStackEntryDelegate : Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke() : CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
