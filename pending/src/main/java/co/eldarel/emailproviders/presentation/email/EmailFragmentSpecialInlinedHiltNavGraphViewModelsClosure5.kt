package co.eldarel.emailproviders.presentation.email

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

import com.bumptech.glide.c_2

class EmailFragmentSpecialInlinedHiltNavGraphViewModelsClosure5(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return c_2.e(fragment).e(navGraphId)
    }
}
