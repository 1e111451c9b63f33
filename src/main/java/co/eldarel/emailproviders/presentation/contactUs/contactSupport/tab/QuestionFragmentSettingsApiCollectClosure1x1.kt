/*
 * Collects settings from a flow, logging each value and storing it on the fragment. Each new
 * emission replaces the previous settings.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab

import android.util.Log
import co.eldarel.emailproviders.model.SettingsApi
import kotlinx.coroutines.flow.FlowCollector

class QuestionFragmentSettingsApiCollectClosure1x1(private val fragment: QuestionFragment) :
    FlowCollector<SettingsApi> {
    override suspend fun emit(value: SettingsApi) {
        Log.d("settingsApi", value.toString())
        fragment.settings = value
    }
}
