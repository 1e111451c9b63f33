/*
 * Builds a Hilt view-model factory for a lazily resolved back-stack entry by pairing the
 * fragment's host activity with that entry's default factory.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class RewardsDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read of the lazy value resolves the entry; requireActivity throws if the
        // fragment has no activity.
        val backStackEntry = backStackEntryDelegate.value
        val defaultFactory = backStackEntry.defaultViewModelProviderFactory
        return HiltViewModelFactory.create(
            fragment.requireActivity(),
            defaultFactory
        )
    }
}
