/*
 * Finds the back stack entry for a navigation graph through the fragment's nav controller.
 */
package co.eldarel.emailproviders.presentation.main

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

class MainFragmentSpecialInlinedHiltNavGraphViewModelsClosure9(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if navGraphId is not on the back stack.
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
