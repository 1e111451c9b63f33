/*
 * Builds a Hilt view model factory wrapping the lazy back stack entry's default factory, with the
 * fragment's activity.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class WriteFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(private val fragment: Fragment, private val backStackEntry: Lazy<NavBackStackEntry>) : Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws IllegalStateException when the fragment is not attached.
   */
  public override operator fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value.defaultViewModelProviderFactory)
}
