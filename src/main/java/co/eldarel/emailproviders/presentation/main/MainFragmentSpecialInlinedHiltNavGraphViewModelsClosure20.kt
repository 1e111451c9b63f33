/*
 * Combines the host activity with the back stack entry's own default factory into a
 * HiltViewModelFactory, resolving the entry through the Lazy at call time.
 */
package co.eldarel.emailproviders.presentation.main

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// Builds a Hilt factory for view models scoped to the back stack entry
class MainFragmentSpecialInlinedHiltNavGraphViewModelsClosure20(
    private val thisHiltNavGraphViewModels : Fragment,
    private val backStackEntryDelegate : Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * this only while it is.
     */
    override fun invoke() : ViewModelProvider.Factory = HiltViewModelFactory(this.thisHiltNavGraphViewModels.requireActivity(), this.backStackEntryDelegate.value.defaultViewModelProviderFactory)
}
