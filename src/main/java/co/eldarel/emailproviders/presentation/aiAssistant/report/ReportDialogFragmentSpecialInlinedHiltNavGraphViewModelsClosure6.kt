package co.eldarel.emailproviders.presentation.aiAssistant.report

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the view model store of the navigation graph's back stack entry.
 */
public class ReportDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
