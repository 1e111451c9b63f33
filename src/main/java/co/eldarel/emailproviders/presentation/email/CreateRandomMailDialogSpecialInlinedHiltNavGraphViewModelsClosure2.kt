/*
 * Returns the ViewModelStore of the graph entry, resolving the lazy entry on first use.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class CreateRandomMailDialogSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
