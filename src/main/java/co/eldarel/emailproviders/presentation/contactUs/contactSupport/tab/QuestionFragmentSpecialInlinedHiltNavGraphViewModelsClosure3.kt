/*
 * Supplies the lazily resolved back stack entry's default view model creation extras, for creating
 * view models scoped to that entry.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class QuestionFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
