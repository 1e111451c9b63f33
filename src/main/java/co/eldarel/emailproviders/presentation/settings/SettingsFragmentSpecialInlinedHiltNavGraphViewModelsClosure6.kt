/*
 * Supplies the ViewModelStore owned by a back stack entry that the Lazy resolves on first access.
 */
package co.eldarel.emailproviders.presentation.settings

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class SettingsFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
