/*
 * Fetches the domain list, or an address for a chosen domain, each as a cold single-value Flow
 * whose request runs on the IO dispatcher when collected. Both methods handle errors the same way:
 * log, then complete with no value.
 */
package co.eldarel.emailproviders.repository.impl

import android.util.Log
import co.eldarel.emailproviders.api.ApiService
import co.eldarel.emailproviders.repository.DomainRepository
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import co.eldarel.emailproviders.util.secretStringTempMail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DomainRepositoryImpl @Inject constructor(
    @EmailRetrofit
    private val apiService: ApiService
) : DomainRepository {

    override fun fetchDomains() = flow {
        // Both requests in this class send secretStringTempMail from the util package, and
        // fetchEmail sends the domain along with it.
        val response = apiService.getDomains(secretStringTempMail)
        emit(response)
    }.catch {
        // Because catch comes before flowOn, this logging also runs on IO. A failed fetch ends the
        // flow without emitting.
        Log.e("Errors", "fetchDomains Exception", it)
    }.flowOn(Dispatchers.IO)

    override fun fetchEmail(domain: String) = flow {
        val response = apiService.getEmail(domain, secretStringTempMail)
        emit(response)
    }.catch {
        Log.e("Errors", "fetchEmail Exception", it)
    }.flowOn(Dispatchers.IO)

}
