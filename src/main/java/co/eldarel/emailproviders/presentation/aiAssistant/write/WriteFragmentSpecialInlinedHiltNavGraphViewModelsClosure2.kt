/*
 * Returns the view model store of a lazily resolved back stack entry; reading value resolves the
 * entry on first call.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class WriteFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(private val backStackEntry: Lazy<NavBackStackEntry>) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
