/*
 * Finds the back-stack entry for a navigation graph ID through the fragment's NavController.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class EmailAdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure9(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {
    /**
     * This throws if the fragment has no NavController, or if no entry for navGraphId is currently
     * on the back stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
