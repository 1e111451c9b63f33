package co.eldarel.emailproviders.presentation.history

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

// Resolves the back stack entry of the navigation graph with the given id
class DeleteEmailDialogSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
