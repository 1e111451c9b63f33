/*
 * Finds the back stack entry for navGraphId through the fragment's NavController. If that graph is
 * absent from the back stack, the lookup throws instead of returning.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class CreateRandomMailDialogSpecialInlinedHiltNavGraphViewModelsClosure5(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
