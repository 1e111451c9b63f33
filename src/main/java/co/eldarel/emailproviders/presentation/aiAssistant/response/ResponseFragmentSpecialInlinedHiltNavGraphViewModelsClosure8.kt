/*
 * Produces a Hilt view model factory from the fragment's host activity and the default factory of
 * a back stack entry that is resolved lazily.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class ResponseFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws when the fragment is detached, so the factory can only be built while
     * it is attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value.defaultViewModelProviderFactory)
    }
}
