/*
 * Returns the view model store held by a lazily resolved back stack entry; reading the lazy value
 * runs the entry lookup once.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ResponseFragmentSpecialInlinedHiltNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
