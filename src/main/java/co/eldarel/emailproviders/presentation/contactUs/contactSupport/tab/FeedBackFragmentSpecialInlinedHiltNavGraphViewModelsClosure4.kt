/*
 * Builds a Hilt view model factory for the graph's back stack entry by wrapping that entry's
 * default factory with the hosting activity.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class FeedBackFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(
    private val fragment: Fragment,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws when the fragment is not attached, so this is invoked only while it
     * is attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        HiltViewModelFactory.create(
            fragment.requireActivity(),
            backStackEntryLazy.value.defaultViewModelProviderFactory
        )
}
