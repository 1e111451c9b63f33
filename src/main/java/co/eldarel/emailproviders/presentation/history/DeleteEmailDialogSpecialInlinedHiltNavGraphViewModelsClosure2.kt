/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, tying the view models kept
 * there to that entry.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class DeleteEmailDialogSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the entry only on the first call.
        return backStackEntryDelegate.value.viewModelStore
    }
}
