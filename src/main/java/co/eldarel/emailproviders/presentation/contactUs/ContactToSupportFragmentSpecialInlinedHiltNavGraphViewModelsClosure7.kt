/*
 * Passes view model creation the default creation extras of a lazily resolved navigation graph
 * back stack entry.
 */
package co.eldarel.emailproviders.presentation.contactUs

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/** Supplies the default creation extras of the navigation graph entry. */
class ContactToSupportFragmentSpecialInlinedHiltNavGraphViewModelsClosure7(private val backStackEntry: Lazy<NavBackStackEntry>): Lambda<CreationExtras>(0), () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        // The first read of value resolves the entry, and later calls reuse that same entry.
        return this.backStackEntry.value.defaultViewModelCreationExtras
    }
}
