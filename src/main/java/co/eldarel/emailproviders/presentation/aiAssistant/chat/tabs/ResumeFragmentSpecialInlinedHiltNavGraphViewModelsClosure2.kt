/*
 * Supplies the ViewModelStore of the back-stack entry, so ViewModels stored there live as long as
 * that entry. Reading the lazy value performs the lookup on the first call.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ResumeFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
