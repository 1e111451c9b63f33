package co.eldarel.emailproviders.presentation.aiAssistant.report

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Looks up the back stack entry of the given navigation graph.
 */
public class ReportDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure5(
  private val fragment: Fragment,
  private val navGraphId: Int
) : Function0<NavBackStackEntry> {
  public override operator fun invoke(): NavBackStackEntry =
      fragment.findNavController().getBackStackEntry(navGraphId)
}
