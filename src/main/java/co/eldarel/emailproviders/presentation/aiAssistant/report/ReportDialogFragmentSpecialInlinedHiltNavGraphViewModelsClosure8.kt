package co.eldarel.emailproviders.presentation.aiAssistant.report

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Supplies a Hilt view model factory backed by the navigation graph's back stack entry.
 */
public class ReportDialogFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(
  private val fragment: Fragment,
  private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory.create(
      fragment.requireActivity(), backStackEntryDelegate.value.defaultViewModelProviderFactory)
}
