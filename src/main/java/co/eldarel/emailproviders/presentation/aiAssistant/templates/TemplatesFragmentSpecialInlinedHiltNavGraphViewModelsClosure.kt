package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

// Looks up the back stack entry of the navigation graph that scopes the view model.
class TemplatesFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
