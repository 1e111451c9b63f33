/*
 * Looks up the back stack entry for the given navigation graph id on each call; getBackStackEntry
 * throws if that graph is not currently on the back stack.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class VerifyDomainFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(navGraphId)
}
