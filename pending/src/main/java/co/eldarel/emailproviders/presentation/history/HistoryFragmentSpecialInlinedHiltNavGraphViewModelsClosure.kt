package co.eldarel.emailproviders.presentation.history

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.c_2

class HistoryFragmentSpecialInlinedHiltNavGraphViewModelsClosure(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        c_2.e(fragment).e(navGraphId)
}
