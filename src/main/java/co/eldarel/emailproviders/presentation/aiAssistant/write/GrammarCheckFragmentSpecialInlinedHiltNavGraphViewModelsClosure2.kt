/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models kept there
 * live as long as that entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class GrammarCheckFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke() = backStackEntryDelegate.value.viewModelStore
}
