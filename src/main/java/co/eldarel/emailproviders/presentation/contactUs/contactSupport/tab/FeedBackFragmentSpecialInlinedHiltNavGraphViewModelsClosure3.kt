/*
 * Supplies the default creation extras of the back stack entry, resolving the lazy entry on first
 * use, for creating graph-scoped view models.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class FeedBackFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke() = backStackEntryLazy.value.defaultViewModelCreationExtras
}
