/*
 * Collects MenuTab values from a flow and only logs each tab's fragmentName under the "MenuTab"
 * debug tag, changing no state.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import co.eldarel.emailproviders.model.MenuTab
import kotlinx.coroutines.flow.FlowCollector

internal object MainFragmentSetCurrentMenuTabClosure1x1 : FlowCollector<MenuTab> {
    override suspend fun emit(value: MenuTab) {
        Log.d("MenuTab", value.fragmentName.toString())
    }
}
