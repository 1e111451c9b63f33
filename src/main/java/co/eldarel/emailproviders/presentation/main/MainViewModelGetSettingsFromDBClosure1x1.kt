/*
 * Turns stored settings rows into a decoded SettingsApi and publishes it to _settingsApi. Only the
 * first row is used. The five mail fields go through the view model's decodeBase64, and
 * requestTime, version and socialMedia are copied as stored.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.model.SettingsApiDb
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetSettingsFromDBClosure1x1(
    private val viewModel: MainViewModel
) : FlowCollector<List<SettingsApiDb>> {

    override suspend fun emit(value: List<SettingsApiDb>) {
        // An empty list produces no emission to _settingsApi.
        value.firstOrNull()?.let { settings ->
            // Stored mail settings are Base64-encoded
            val decodedSettings = SettingsApi(
                requestTime = settings.requestTime,
                mailUsername = viewModel.decodeBase64(settings.mailUsername),
                mailTo = viewModel.decodeBase64(settings.mailTo),
                mailHost = viewModel.decodeBase64(settings.mailHost),
                mailPassword = viewModel.decodeBase64(settings.mailPassword),
                mailPort = viewModel.decodeBase64(settings.mailPort),
                version = settings.version,
                socialMedia = settings.socialMedia
            )
            // The decoded object is emitted, never the encoded row, so observers get the mail
            // fields as plain text.
            viewModel._settingsApi.emit(decodedSettings)
        }
    }
}
