package co.eldarel.emailproviders.presentation.aiAssistant.report

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the creation extras of the navigation graph's back stack entry.
 */
public class ReportDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure3(
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras =
      backStackEntryDelegate.value.defaultViewModelCreationExtras
}
