/*
 * Builds a Hilt view model factory for a navigation back stack entry, wrapping that entry's
 * default factory.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class FactoryLambda12(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke this only while attached.
        val activity = fragment.requireActivity()
        return HiltViewModelFactory.create(
            activity,
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
