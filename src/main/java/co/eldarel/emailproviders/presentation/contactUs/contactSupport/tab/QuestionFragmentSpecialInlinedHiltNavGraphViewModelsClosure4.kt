/*
 * Builds a Hilt view model factory from the hosting activity and the back stack entry's default
 * factory, so view models scoped to the navigation graph get Hilt injection. requireActivity
 * throws if the fragment is not attached.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class QuestionFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(
        fragment.requireActivity(),
        backStackEntry.value.defaultViewModelProviderFactory
    )
}
