/*
 * Returns the ViewModelStore of a back stack entry, reading the Lazy on each call so the entry is
 * resolved only on first use.
 */
package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class MainFragmentSpecialInlinedHiltNavGraphViewModelsClosure10(
    private val backStackEntryDelegate : Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke() : ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
