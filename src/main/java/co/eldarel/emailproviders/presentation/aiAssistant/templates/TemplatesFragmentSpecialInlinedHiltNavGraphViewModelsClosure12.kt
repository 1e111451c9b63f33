/*
 * Builds the factory for view models scoped to a navigation graph by wrapping the back stack
 * entry's default factory in a Hilt factory tied to the hosting activity.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class TemplatesFragmentSpecialInlinedHiltNavGraphViewModelsClosure12(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        return HiltViewModelFactory.create(
            activity,
            backStackEntry.value.defaultViewModelProviderFactory
        )
    }
}
