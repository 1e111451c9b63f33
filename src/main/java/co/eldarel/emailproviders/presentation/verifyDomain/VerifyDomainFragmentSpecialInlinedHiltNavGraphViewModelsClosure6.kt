/*
 * Function object that returns the ViewModelStore of a lazily resolved back stack entry, which
 * scopes view models to that graph.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class VerifyDomainFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }

}
