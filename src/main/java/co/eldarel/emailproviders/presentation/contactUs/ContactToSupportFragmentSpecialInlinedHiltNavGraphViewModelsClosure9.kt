package co.eldarel.emailproviders.presentation.contactUs

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

/** Looks up the back stack entry of the navigation graph with the given id. */
class ContactToSupportFragmentSpecialInlinedHiltNavGraphViewModelsClosure9(private val fragment: Fragment, private val navGraphId: Int): Lambda<NavBackStackEntry>(0), () -> NavBackStackEntry {
    public override fun invoke(): NavBackStackEntry {
        return this.fragment.findNavController().getBackStackEntry(this.navGraphId)
    }
}
