/*
 * Supplies the default CreationExtras of a back stack entry that is resolved through the Lazy when
 * first read.
 */
package co.eldarel.emailproviders.presentation.settings

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class SettingsFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
