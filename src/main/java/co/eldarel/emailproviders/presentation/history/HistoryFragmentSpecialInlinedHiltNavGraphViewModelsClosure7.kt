package co.eldarel.emailproviders.presentation.history

import androidx.navigation.NavBackStackEntry

import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the default creation extras of the nav graph's back stack entry.
class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val entry: NavBackStackEntry = backStackEntryDelegate.value
        return entry.defaultViewModelCreationExtras
    }
}
