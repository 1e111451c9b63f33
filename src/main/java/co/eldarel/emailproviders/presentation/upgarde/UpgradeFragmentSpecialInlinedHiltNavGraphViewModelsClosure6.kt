/*
 * Returns the view model store of a lazily resolved back stack entry, so the entry is looked up on
 * the first call rather than at construction.
 */
package co.eldarel.emailproviders.presentation.upgarde

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class UpgradeFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(private val backStackEntry: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
