/*
 * Supplies the view model store of a lazily resolved back stack entry; reading the lazy value
 * first triggers the lookup.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure10(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
