/*
 * Wraps the injected service's ad request in a cold Flow that emits one response. The request runs
 * on the IO dispatcher, and failures are printed rather than passed on.
 */
package co.eldarel.emailproviders.repository.impl

import co.eldarel.emailproviders.api.firebaseApi.FirebaseApiService
import co.eldarel.emailproviders.repository.AdsRepository
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AdsRepositoryImpl @Inject constructor(
    @FirebaseRetrofit
    private val adsApiService: FirebaseApiService
): AdsRepository {
    /**
     * If the request throws, catch prints the message and the flow completes with no value, so
     * collectors see an empty flow instead of an exception.
     */
    override fun getAllAds() = flow {
        emit(adsApiService.getAllAds())
    }.catch { e ->
        println("An unexpected error occurred: ${e.message}")
    }.flowOn(Dispatchers.IO)

}
