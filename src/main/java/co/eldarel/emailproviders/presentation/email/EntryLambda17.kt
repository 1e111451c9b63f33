/*
 * Fetches the back stack entry for a navigation graph id via the fragment's NavController on each
 * invocation.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

class EntryLambda17(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // If that graph id is absent from the back stack, getBackStackEntry throws
        // IllegalArgumentException.
        return NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
    }
}
