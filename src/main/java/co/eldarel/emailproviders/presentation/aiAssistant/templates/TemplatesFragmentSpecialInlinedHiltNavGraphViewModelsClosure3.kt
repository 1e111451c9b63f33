/*
 * Returns the default creation extras of the back stack entry; the entry lookup runs on the first
 * read of the lazy value.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class TemplatesFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
