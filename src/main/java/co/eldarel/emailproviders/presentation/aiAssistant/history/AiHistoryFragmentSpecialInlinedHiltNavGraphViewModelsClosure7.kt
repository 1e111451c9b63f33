/*
 * Same as Closure3: gives the default CreationExtras of a lazily found back stack entry for view
 * models scoped to it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class AiHistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(
    internal val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The first read of value triggers the lookup, and later reads reuse its result.
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
