/*
 * Returns the ViewModelStore of a lazily resolved back-stack entry, so view models stored there
 * live as long as that entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class RewardsDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
