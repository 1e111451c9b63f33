/*
 * Supplies view model creation extras taken from a lazily resolved back stack entry.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ExtrasLambda11(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy entry on first use.
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
