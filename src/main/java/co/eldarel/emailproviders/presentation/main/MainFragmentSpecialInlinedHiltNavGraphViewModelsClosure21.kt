package co.eldarel.emailproviders.presentation.main

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

// Looks up the back stack entry of the given navigation graph
class MainFragmentSpecialInlinedHiltNavGraphViewModelsClosure21(
    private val thisHiltNavGraphViewModels : Fragment,
    private val navGraphId : Int
) : () -> NavBackStackEntry {
    override fun invoke() : NavBackStackEntry = thisHiltNavGraphViewModels.findNavController().getBackStackEntry(navGraphId)
}
