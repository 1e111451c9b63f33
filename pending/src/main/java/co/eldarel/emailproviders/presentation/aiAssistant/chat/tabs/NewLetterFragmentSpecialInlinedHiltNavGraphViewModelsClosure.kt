package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry

class NewLetterFragmentSpecialInlinedHiltNavGraphViewModelsClosure(@JvmField val fragment: Fragment, @JvmField val navGraphId: Int): () -> NavBackStackEntry {
  public override fun invoke(): NavBackStackEntry = com.bumptech.glide.c_2.e(fragment).e(navGraphId)
}
