/*
 * Hands view model creation the creation extras of the resolved graph entry rather than those of
 * the fragment.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class CreateRandomMailDialogSpecialInlinedHiltNavGraphViewModelsClosure7(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
