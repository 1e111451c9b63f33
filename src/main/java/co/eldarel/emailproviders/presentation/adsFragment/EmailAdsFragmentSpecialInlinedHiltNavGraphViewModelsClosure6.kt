/*
 * Exposes a navigation back-stack entry's ViewModelStore as a zero-argument function.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelStore

class EmailAdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
    /**
     * Reading value resolves the lazy entry on the first call and reuses it afterwards.
     */
    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
