/*
 * Returns the lazily resolved back stack entry's default CreationExtras, so view models created
 * for that entry receive its defaults, such as its arguments.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class PersonlizeFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
