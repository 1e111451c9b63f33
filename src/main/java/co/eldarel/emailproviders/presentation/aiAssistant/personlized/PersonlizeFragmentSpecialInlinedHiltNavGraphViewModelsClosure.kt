/*
 * Looks up the back stack entry for the given destination or graph id. getBackStackEntry throws
 * IllegalArgumentException when no such entry is on the back stack.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class PersonlizeFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val id: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(id)
    }
}
