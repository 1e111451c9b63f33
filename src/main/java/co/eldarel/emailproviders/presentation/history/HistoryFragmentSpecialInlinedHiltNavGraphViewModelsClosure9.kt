package co.eldarel.emailproviders.presentation.history

import androidx.fragment.app.Fragment

import androidx.navigation.fragment.NavHostFragment

import androidx.navigation.NavBackStackEntry

// Looks up the back stack entry of the navigation graph that scopes the view model.
class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure9(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
