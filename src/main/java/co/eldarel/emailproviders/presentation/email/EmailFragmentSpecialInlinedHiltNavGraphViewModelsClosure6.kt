/*
 * Returns the back-stack entry's ViewModelStore by reading the lazy entry, so view models kept
 * there live as long as that entry.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class EmailFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value
            .viewModelStore
    }
}
