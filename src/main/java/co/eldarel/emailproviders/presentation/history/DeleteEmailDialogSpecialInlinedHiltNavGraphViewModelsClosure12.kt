/*
 * Builds a Hilt view model factory that wraps the default factory of a lazily resolved back stack
 * entry, created against the fragment's hosting activity.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class DeleteEmailDialogSpecialInlinedHiltNavGraphViewModelsClosure12(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is detached, so this
        // must only be invoked after attachment.
        return HiltViewModelFactory.create(
            fragment.requireActivity(),
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
