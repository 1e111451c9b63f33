package co.eldarel.emailproviders.presentation.history

import navigation.NavBackStackEntry

import viewmodel.CreationExtras

// Supplies the default creation extras of the nav graph's back stack entry.
class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val entry: NavBackStackEntry = backStackEntryDelegate.value
        return entry.defaultViewModelCreationExtras
    }
}
