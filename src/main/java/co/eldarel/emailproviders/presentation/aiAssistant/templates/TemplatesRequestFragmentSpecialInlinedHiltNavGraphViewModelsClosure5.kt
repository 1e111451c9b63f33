/*
 * When invoked, looks up the back-stack entry for the given graph id through the fragment's
 * NavController. The call throws if that graph is absent from the back stack.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class TemplatesRequestFragmentSpecialInlinedHiltNavGraphViewModelsClosure5(private val fragment: Fragment, private val navGraphId: Int): Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
