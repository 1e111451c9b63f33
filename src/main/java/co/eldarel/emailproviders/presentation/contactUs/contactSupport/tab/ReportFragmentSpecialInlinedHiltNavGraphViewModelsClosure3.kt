/*
 * Supplies the graph entry's default CreationExtras, so a factory building view models for that
 * scope gets the same extras the entry itself provides.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ReportFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
