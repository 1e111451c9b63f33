/*
 * Builds a Hilt view-model factory for a navigation graph's back stack entry, wrapping that
 * entry's default factory.
 */
package co.eldarel.emailproviders.presentation.details

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class NavGraphViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is detached, and reading the Lazy value resolves the
     * entry at this point.
     */
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory.create(
        fragment.requireActivity(),
        backStackEntryDelegate.value.defaultViewModelProviderFactory
    )
}
