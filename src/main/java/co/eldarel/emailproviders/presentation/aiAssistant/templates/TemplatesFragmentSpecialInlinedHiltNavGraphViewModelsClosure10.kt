/*
 * Supplies the ViewModelStore of a navigation graph's back stack entry, so view models in it last
 * as long as that entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class TemplatesFragmentSpecialInlinedHiltNavGraphViewModelsClosure10(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value runs the entry lookup on first use only.
        return backStackEntry.value.viewModelStore
    }
}
