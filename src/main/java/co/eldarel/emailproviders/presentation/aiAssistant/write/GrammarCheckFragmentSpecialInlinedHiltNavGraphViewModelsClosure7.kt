/*
 * Returns the default CreationExtras of the back stack entry held by the lazy delegate, which
 * resolves the entry on its first access.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class GrammarCheckFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> CreationExtras {
    override fun invoke() =
        backStackEntryDelegate.value.defaultViewModelCreationExtras
}
