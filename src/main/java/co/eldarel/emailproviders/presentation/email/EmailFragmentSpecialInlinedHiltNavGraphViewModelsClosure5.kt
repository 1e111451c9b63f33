/*
 * Finds the back-stack entry for navGraphId through the fragment's NavController, which throws if
 * no entry with that id is on the back stack.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import androidx.navigation.fragment.NavHostFragment

class EmailFragmentSpecialInlinedHiltNavGraphViewModelsClosure5(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
