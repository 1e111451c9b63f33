/*
 * Takes each list of stored SettingsApiDb rows, rebuilds a SettingsApi from the first row and
 * emits it on the view model's _settingsApi. The five mail fields go through
 * viewModel.decodeBase64, while requestTime, version and socialMedia are copied as-is.
 */
package co.eldarel.emailproviders.presentation.contactUs

import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.model.SettingsApiDb

import kotlinx.coroutines.flow.FlowCollector

class SettingsFromDbCollector(private val viewModel: ContactViewModel) : FlowCollector<List<SettingsApiDb>> {
    override suspend fun emit(value: List<SettingsApiDb>) {
        // An empty list emits nothing; with several rows only the first is used.
        val settingsApiDb = value.firstOrNull()
        settingsApiDb?.let {

            val settingsApi = SettingsApi(
                requestTime = it.requestTime,
                mailUsername = viewModel.decodeBase64(it.mailUsername),
                mailTo = viewModel.decodeBase64(it.mailTo),
                mailHost = viewModel.decodeBase64(it.mailHost),
                mailPassword = viewModel.decodeBase64(it.mailPassword),
                mailPort = viewModel.decodeBase64(it.mailPort),
                version = it.version,
                socialMedia = it.socialMedia
            )
            viewModel._settingsApi.emit(settingsApi)
        }

    }
}
