/*
 * Supplies the view-model factory for a Hilt view model scoped to a navigation graph: it wraps the
 * back-stack entry's default factory with the hosting activity so Hilt can inject.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class EmailFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity.
        val activity: FragmentActivity = fragment.requireActivity()
        return HiltViewModelFactory.create(
            activity,
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
