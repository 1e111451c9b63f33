/*
 * Creates, on each call, a Hilt view model factory that delegates to the default factory of a
 * lazily resolved navigation graph back stack entry.
 */
package co.eldarel.emailproviders.presentation.contactUs

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/** Supplies the Hilt factory for the view model scoped to the navigation graph entry. */
class ContactToSupportFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(private val fragment: Fragment, private val backStackEntry: Lazy<NavBackStackEntry>): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        // The host activity comes from requireActivity, which throws when the fragment is
        // detached.
        return HiltViewModelFactory.create(this.fragment.requireActivity(), this.backStackEntry.value.defaultViewModelProviderFactory)
    }
}
