/*
 * Returns the lazily resolved entry's default creation extras, which carry that graph's arguments
 * into view model creation.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ChangeFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
