/*
 * Looks up, on each call, the back stack entry of the given navigation graph through the
 * fragment's NavController.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class WriteFragmentSpecialInlinedHiltNavGraphViewModelsClosure(private val fragment: Fragment, @IdRes private val navGraphId: Int) : Function0<NavBackStackEntry> {
  public override operator fun invoke(): NavBackStackEntry {
    // Throws IllegalArgumentException when that graph is not on the back stack.
    val backStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
    return backStackEntry
  }
}
