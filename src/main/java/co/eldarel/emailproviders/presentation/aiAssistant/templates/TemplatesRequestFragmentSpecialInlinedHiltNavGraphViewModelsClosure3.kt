/*
 * Returns the default CreationExtras of the lazily held back-stack entry. Reading value resolves
 * the entry on first use.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class TemplatesRequestFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(private val backStackEntryDelegate: kotlin.Lazy<NavBackStackEntry>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
