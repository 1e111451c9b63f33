/*
 * Returns, on each call, the back stack entry for navGraphId from the fragment's NavController.
 */
package co.eldarel.emailproviders.presentation.settings

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class SettingsFragmentSpecialInlinedHiltNavGraphViewModelsClosure(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if no entry with that graph id is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
