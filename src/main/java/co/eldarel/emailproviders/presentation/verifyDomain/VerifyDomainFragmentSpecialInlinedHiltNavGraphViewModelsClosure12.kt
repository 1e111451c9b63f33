/*
 * Builds a Hilt view-model factory from the host activity and the back stack entry's default
 * factory; requireActivity throws if the fragment is detached, so invoke only while attached.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class VerifyDomainFragmentSpecialInlinedHiltNavGraphViewModelsClosure12(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory.create(
        fragment.requireActivity(),
        backStackEntry.value.defaultViewModelProviderFactory,
    )
}
