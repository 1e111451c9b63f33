/*
 * Looks up the fragment's navigation back stack entry for one graph id, freshly on each call.
 */
package co.eldarel.emailproviders.presentation.details

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavGraphBackStackEntryLookup(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    /**
     * getBackStackEntry throws IllegalArgumentException when that graph is not on the current back
     * stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
