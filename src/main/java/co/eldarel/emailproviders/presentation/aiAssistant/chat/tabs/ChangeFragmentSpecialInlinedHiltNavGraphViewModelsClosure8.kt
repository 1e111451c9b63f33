/*
 * Creates a Hilt-aware factory for the graph-scoped view model. It wraps the entry's default
 * factory together with the host activity, so injected view models get their dependencies and
 * other view models use the delegate. requireActivity throws once the fragment is detached.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ChangeFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(private val fragment: Fragment, private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val requireActivity = fragment.requireActivity()
        val delegateFactory = backStackEntry.value.defaultViewModelProviderFactory
        return HiltViewModelFactory.create(requireActivity, delegateFactory)
    }
}
