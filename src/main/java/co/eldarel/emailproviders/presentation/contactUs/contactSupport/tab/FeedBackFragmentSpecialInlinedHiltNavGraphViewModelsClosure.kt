/*
 * Resolves the back stack entry of the navigation graph with the given id through the fragment's
 * NavController, for use as a graph-scoped view model owner.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class FeedBackFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val graphId: Int
) : () -> NavBackStackEntry {

    /**
     * Throws if that graph is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(graphId)
}
