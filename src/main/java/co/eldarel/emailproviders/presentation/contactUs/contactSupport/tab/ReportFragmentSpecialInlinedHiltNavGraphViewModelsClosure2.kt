/*
 * Hands out the ViewModelStore of the lazily resolved graph entry, so view models kept there live
 * exactly as long as that entry.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ReportFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
