/*
 * Same as Closure4: makes a factory through which Hilt builds view models, using the lazily found
 * back stack entry's default factory underneath.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class AiHistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure8(
    internal val fragment: Fragment,
    internal val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // If the fragment has no activity yet, requireActivity throws IllegalStateException; any
        // view model Hilt does not inject is created by the wrapped entry factory instead.
        return HiltViewModelFactory.create(
            fragment.requireActivity(),
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
