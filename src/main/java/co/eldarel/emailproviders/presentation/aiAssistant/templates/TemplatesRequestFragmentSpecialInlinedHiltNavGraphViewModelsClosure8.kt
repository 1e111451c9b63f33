/*
 * Creates a Hilt view model factory that wraps the back-stack entry's default factory, using the
 * fragment's activity, so view models shared across the graph are built with Hilt.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class TemplatesRequestFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(private val fragment: Fragment, private val backStackEntryDelegate: kotlin.Lazy<NavBackStackEntry>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is detached from its activity.
        val hiltViewModelFactory = HiltViewModelFactory.create(fragment.requireActivity(), backStackEntryDelegate.value.defaultViewModelProviderFactory)
        return hiltViewModelFactory
    }
}
