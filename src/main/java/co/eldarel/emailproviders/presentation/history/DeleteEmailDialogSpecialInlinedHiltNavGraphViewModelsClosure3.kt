/*
 * Supplies the default CreationExtras of a lazily resolved back stack entry for use when view
 * models scoped to that entry are created.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class DeleteEmailDialogSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
