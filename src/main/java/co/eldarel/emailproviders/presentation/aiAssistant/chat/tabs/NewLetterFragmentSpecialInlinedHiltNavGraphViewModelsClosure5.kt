/*
 * Same lookup as the first closure: resolves the back-stack entry for navGraphId on each call, and
 * throws if it is not present.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NewLetterFragmentSpecialInlinedHiltNavGraphViewModelsClosure5(@JvmField val fragment: Fragment, @JvmField val navGraphId: Int): () -> NavBackStackEntry {
  public override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
