/*
 * Exposes a navigation back-stack entry's default CreationExtras as a zero-argument function.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class EmailAdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {
    /**
     * The entry is resolved on the first read of the lazy, not when this object is constructed.
     */
    override fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
