/*
 * Builds, when invoked, a ViewModelProvider.Factory that wraps the back stack entry's default
 * factory in a Hilt factory bound to the fragment's host activity.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class AdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure8 (private val fragment: Fragment, private val backStackEntry: Lazy<NavBackStackEntry>) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Return a Hilt factory that delegates to the NavBackStackEntry's default factory
        val requireActivity = fragment.requireActivity()
        // Calling this before the fragment is attached makes requireActivity throw.
        return HiltViewModelFactory.create(requireActivity, backStackEntry.value.defaultViewModelProviderFactory)
    }
}
