/*
 * Supplies the view model store of the back stack entry, resolving the lazy entry on first use, so
 * view models are shared across that graph.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class FeedBackFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke() = backStackEntryLazy.value.viewModelStore
}
