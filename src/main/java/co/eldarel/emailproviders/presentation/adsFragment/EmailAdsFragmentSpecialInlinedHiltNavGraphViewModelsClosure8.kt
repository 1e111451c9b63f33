/*
 * Builds the ViewModel factory for a nav-graph-scoped ViewModel by wrapping the back-stack entry's
 * default factory in a HiltViewModelFactory tied to the host activity.
 */
package co.eldarel.emailproviders.presentation.adsFragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class EmailAdsFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // must run after attachment.
        val activity = fragment.requireActivity()
        // ViewModels that are not Hilt-annotated fall through to the entry's default factory.
        return HiltViewModelFactory(activity, backStackEntryDelegate.value.defaultViewModelProviderFactory)
    }
}
