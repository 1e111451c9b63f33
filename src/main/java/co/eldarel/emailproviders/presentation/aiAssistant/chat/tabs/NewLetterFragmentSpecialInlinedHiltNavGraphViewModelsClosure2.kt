/*
 * Supplies the ViewModelStore of the lazily resolved back-stack entry, so view models live as long
 * as that entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NewLetterFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(@JvmField val backStackEntryDelegate: Lazy<NavBackStackEntry>): () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
