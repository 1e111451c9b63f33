/*
 * Returns the default view model creation extras of a lazily resolved back stack entry, resolving
 * it on first call.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class WriteFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(private val backStackEntry: Lazy<NavBackStackEntry>) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
