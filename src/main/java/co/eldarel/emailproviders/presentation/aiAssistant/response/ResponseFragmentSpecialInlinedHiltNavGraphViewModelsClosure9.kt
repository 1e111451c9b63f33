/*
 * Fetches the nav controller's back stack entry for the given graph id on every call and throws if
 * that graph is not on the back stack.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ResponseFragmentSpecialInlinedHiltNavGraphViewModelsClosure9(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : Function0<NavBackStackEntry> {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
