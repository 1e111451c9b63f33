package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

class TemplatesRequestFragmentSpecialInlinedHiltNavGraphViewModelsClosure(private val fragment: Fragment, private val navGraphId: Int): Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return com.bumptech.glide.c_2.e(fragment).e(navGraphId)
    }
}
