/*
 * Builds the factory for view models in the back stack entry's store. It wraps the entry's default
 * factory in HiltViewModelFactory with the hosting activity, so Hilt constructs Hilt-annotated
 * view models.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.personlized

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class PersonlizeFragmentSpecialInlinedHiltNavGraphViewModelsClosure4(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached, and reading the lazy value resolves
        // the entry here if needed.
        return fragment.requireActivity().let { activity ->
            backStackEntryDelegate.value.defaultViewModelProviderFactory.let { factoryPromise ->
                HiltViewModelFactory.create(activity, factoryPromise)
            }
        }
    }
}
