/*
 * Fetches all settings from FirebaseApiService as a cold flow that emits one value per collection,
 * with the request run on the IO dispatcher through flowOn.
 */
package co.eldarel.emailproviders.repository.impl

import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.repository.SettingsRepository
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SettingsRepositoryImpl(
    @FirebaseRetrofit private val settingsApiService: FirebaseApiService
) : SettingsRepository {

    override fun getAllSettings(): Flow<SettingsApi> {
        return flow {
            emit(settingsApiService.getAllSettings())
        }.catch {
            emit(
                SettingsApi("", "", "", "", "", "", "", "")
            )
        }
            .flowOn(Dispatchers.IO)
    }
}
