/*
 * Builds a HiltViewModelFactory from the fragment's activity and the back stack entry's default
 * factory, so view models for that entry get Hilt injection; requireActivity throws if the
 * fragment is detached.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class GrammarCheckFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(
    private val fragment: Fragment, private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = HiltViewModelFactory(
        fragment.requireActivity(), backStackEntryDelegate.value.defaultViewModelProviderFactory
    )
}
