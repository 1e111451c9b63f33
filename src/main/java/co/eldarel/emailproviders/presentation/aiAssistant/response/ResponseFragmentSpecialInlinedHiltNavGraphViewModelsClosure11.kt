/*
 * Supplies the default view model creation extras of a lazily resolved back stack entry, forcing
 * that entry's lookup on first use.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ResponseFragmentSpecialInlinedHiltNavGraphViewModelsClosure11(private val backStackEntry: Lazy<NavBackStackEntry>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
