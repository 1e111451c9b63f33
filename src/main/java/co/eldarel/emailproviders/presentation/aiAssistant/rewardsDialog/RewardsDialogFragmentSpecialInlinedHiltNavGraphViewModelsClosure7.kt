/*
 * Returns the default view-model creation extras of a lazily resolved back-stack entry, so view
 * models built with them get what that entry provides.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class RewardsDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
