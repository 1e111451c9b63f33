/*
 * Supplies the default CreationExtras of the back-stack entry; reading the Lazy resolves the entry
 * on first use.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NewLetterFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(@JvmField val backStackEntryDelegate: Lazy<NavBackStackEntry>): () -> CreationExtras {
  public override fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
