package co.eldarel.emailproviders.presentation.history

import androidx.lifecycle.ViewModelStore

import androidx.navigation.NavBackStackEntry

// Supplies the view model store of the nav graph's back stack entry.
class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val entry: NavBackStackEntry = backStackEntryDelegate.value
        return entry.viewModelStore
    }
}
