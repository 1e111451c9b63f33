/*
 * Supplies the view-model factory for the rate-us dialog: Hilt builds it from the host activity
 * and the default factory of a navigation back-stack entry that is looked up lazily.
 */
package co.eldarel.emailproviders.presentation.rateUs

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class RateUsDialogSpecialInlinedHiltNavGraphViewModelsClosure8(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        // Reading the lazy value here looks up the back-stack entry when the factory is created,
        // not when this object is built.
        return HiltViewModelFactory.create(activity, backStackEntryDelegate.value.defaultViewModelProviderFactory)
    }
}
