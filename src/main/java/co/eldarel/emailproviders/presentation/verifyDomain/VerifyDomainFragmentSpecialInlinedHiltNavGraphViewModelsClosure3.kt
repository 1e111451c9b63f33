/*
 * Yields the back stack entry's default view-model creation extras; reading the lazy value
 * performs the entry lookup on first call.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class VerifyDomainFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        backStackEntry.value.defaultViewModelCreationExtras
}
