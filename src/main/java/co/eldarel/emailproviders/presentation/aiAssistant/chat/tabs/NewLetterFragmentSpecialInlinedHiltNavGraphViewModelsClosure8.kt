/*
 * Wraps the entry's default view-model factory in HiltViewModelFactory, using the fragment's
 * activity, so Hilt can inject view models scoped to that nav-graph entry.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NewLetterFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(@JvmField val fragment: Fragment, @JvmField val backStackEntryDelegate: Lazy<NavBackStackEntry>):
    () -> ViewModelProvider.Factory {
  public override fun invoke(): ViewModelProvider.Factory {
    // Throws if the fragment has no activity, so the factory must be requested only while it is
    // attached.
    val activity: FragmentActivity = fragment.requireActivity()
    val entry: NavBackStackEntry = backStackEntryDelegate.value
    return HiltViewModelFactory(activity, entry.defaultViewModelProviderFactory)
  }
}
