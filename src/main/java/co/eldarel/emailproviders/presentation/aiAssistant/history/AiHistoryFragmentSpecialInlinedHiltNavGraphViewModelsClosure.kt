package co.eldarel.emailproviders.presentation.aiAssistant.history

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class AiHistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    internal val fragment: Fragment,
    internal val navGraphId: Int
) : () -> NavBackStackEntry {

    // Back stack entry of the navigation graph with the given id
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
