/*
 * Same as Closure2: gives the ViewModelStore of a lazily found back stack entry, tying stored view
 * models to that entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class AiHistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(
    internal val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The entry is resolved once, on the first read of value.
        return backStackEntryDelegate.value.viewModelStore
    }
}
