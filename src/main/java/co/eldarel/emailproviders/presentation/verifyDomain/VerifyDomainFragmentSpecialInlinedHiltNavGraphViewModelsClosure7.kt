/*
 * Function object that returns the default view model creation extras of a back stack entry.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class VerifyDomainFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy entry on the first call and reuses that entry
        // afterwards.
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }

}
