// Stand-in for androidx.hilt:hilt-navigation-fragment (not served; not the library): a Hilt
// ViewModel scoped to a navigation graph's back stack entry, made through hilt-android's factory.
package androidx.hilt.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        {
            HiltViewModelFactory.createInternal(
                requireActivity(), backStackEntry, backStackEntry.arguments,
                backStackEntry.defaultViewModelProviderFactory
            )
        }
    )
}
