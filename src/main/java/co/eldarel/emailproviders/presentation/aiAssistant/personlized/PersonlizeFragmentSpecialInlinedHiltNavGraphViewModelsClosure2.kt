/*
 * Returns the lazily resolved back stack entry's ViewModelStore, so view models kept there outlive
 * the fragment and last as long as that entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class PersonlizeFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
