/*
 * Builds a ViewModelProvider.Factory by wrapping the lazily resolved back stack entry's default
 * factory in a Hilt factory tied to the fragment's activity.
 */
package co.eldarel.emailproviders.presentation.settings

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class SettingsFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(private val fragment: Fragment, private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        return HiltViewModelFactory.create(fragment.requireActivity(), backStackEntryDelegate.value.defaultViewModelProviderFactory)
    }
}
