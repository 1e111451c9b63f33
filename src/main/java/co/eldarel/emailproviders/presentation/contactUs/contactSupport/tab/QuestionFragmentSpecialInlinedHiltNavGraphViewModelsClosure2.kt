/*
 * Supplies the view model store of a lazily resolved back stack entry. The first read of the value
 * triggers the entry lookup.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class QuestionFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
