/*
 * Returns the back stack entry for navGraphId from the fragment's NavController; getBackStackEntry
 * throws when no such destination is on the back stack.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class GrammarCheckFragmentSpecialInlinedHiltNavGraphViewModelsClosure(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
