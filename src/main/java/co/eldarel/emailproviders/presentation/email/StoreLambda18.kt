/*
 * Gives access to the view model store of a back stack entry, which is resolved lazily on first
 * read.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class StoreLambda18(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
