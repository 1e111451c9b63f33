/*
 * Returns the default CreationExtras of a lazily resolved back stack entry, resolving that entry
 * on first access through the Lazy.
 */
package co.eldarel.emailproviders.presentation.settings

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class SettingsFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
