package co.eldarel.emailproviders.presentation.contactUs

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/** Supplies the view model store of the navigation graph entry. */
class ContactToSupportFragmentSpecialInlinedHiltNavGraphViewModelsClosure6(private val backStackEntry: Lazy<NavBackStackEntry>): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return this.backStackEntry.value.viewModelStore
    }
}
