/*
 * Looks up, when invoked, the back stack entry for navGraphId through the fragment's
 * NavController, throwing if none is on the back stack.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class AdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure9(private val fragment: Fragment, private val navGraphId: Int,) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Retrieve NavBackStackEntry for the navigation graph
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
