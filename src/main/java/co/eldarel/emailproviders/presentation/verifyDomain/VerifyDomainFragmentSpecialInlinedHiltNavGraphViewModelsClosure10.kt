/*
 * Yields the view-model store of the lazily resolved back stack entry, resolving that entry on
 * first use.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class VerifyDomainFragmentSpecialInlinedHiltNavGraphViewModelsClosure10(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
