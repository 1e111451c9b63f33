/*
 * Wraps the graph entry's default factory in a Hilt factory tied to the host activity, so
 * Hilt-injected view models can be scoped to the graph entry.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ReportFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so this factory may be
        // requested only while the fragment is attached.
        val activity = fragment.requireActivity()
        return HiltViewModelFactory.create(
            activity,
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
