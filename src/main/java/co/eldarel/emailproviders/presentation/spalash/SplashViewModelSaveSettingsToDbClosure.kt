/*
 * Saves received settings as one SettingsApiDb row with id set to 0, copying every field from the
 * server object. The insert runs only when mailUsername is not the empty string; otherwise nothing
 * is written and any stored settings stay as they were.
 */
package co.eldarel.emailproviders.presentation.spalash

import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.model.SettingsApiDb
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelSaveSettingsToDbClosure(
    private val settingsApi: SettingsApi,
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
}
