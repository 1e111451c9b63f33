/*
 * Copies a SettingsApi field by field into a SettingsApiDb row and inserts it through the view
 * model's repository, skipping the insert when mailUsername is empty. Values are stored unchanged;
 * SettingsFromDbCollector passes them through decodeBase64 when reading them back.
 */
package co.eldarel.emailproviders.presentation.contactUs

import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.model.SettingsApiDb

suspend fun saveSettingsToDb(settingsApi: SettingsApi, viewModel: ContactViewModel) {
    if (settingsApi.mailUsername != "") {
        viewModel.settingsApiDbRepository.insertSettingsApiDb(
            SettingsApiDb(
                id = 0,
                version = settingsApi.version,
                requestTime = settingsApi.requestTime,
                mailUsername = settingsApi.mailUsername,
                mailTo = settingsApi.mailTo,
                mailHost = settingsApi.mailHost,
                mailPort = settingsApi.mailPort,
                mailPassword = settingsApi.mailPassword,
                socialMedia = settingsApi.socialMedia
            )
        )
    }
}
