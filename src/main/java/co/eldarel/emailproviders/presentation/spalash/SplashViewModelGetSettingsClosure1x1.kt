/*
 * Publishes each settings value to _settingsApi first and only then passes it to saveSettingsToDb.
 */
package co.eldarel.emailproviders.presentation.spalash

import co.eldarel.emailproviders.model.SettingsApi
import kotlinx.coroutines.flow.FlowCollector

internal class SplashViewModelGetSettingsClosure1x1(
    private val viewModel: SplashViewModel
) : FlowCollector<SettingsApi> {
    override suspend fun emit(value: SettingsApi) {
        viewModel._settingsApi.emit(value)
        viewModel.saveSettingsToDb(value)
    }
}
