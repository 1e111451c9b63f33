/*
 * Gives the ViewModelStore of the lazily resolved back-stack entry, so view models live as long as
 * that graph's entry does.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class TemplatesRequestFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(private val backStackEntryDelegate: kotlin.Lazy<NavBackStackEntry>): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
