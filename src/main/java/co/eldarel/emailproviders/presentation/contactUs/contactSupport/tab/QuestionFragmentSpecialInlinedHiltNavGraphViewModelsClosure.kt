/*
 * Looks up the back stack entry for a navigation graph id through the fragment's NavController.
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class QuestionFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
