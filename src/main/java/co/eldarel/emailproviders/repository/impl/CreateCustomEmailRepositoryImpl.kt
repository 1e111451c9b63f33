/*
 * Exposes custom address creation as a one-shot Flow. The request runs only when the flow is
 * collected, on the IO dispatcher, and errors are logged and then dropped.
 */
package co.eldarel.emailproviders.repository.impl

import android.util.Log
import co.eldarel.emailproviders.api.ApiService
import co.eldarel.emailproviders.repository.CreateCustomEmailRepository
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateCustomEmailRepositoryImpl @Inject constructor(
    @EmailRetrofit private val apiService: ApiService
) : CreateCustomEmailRepository {
    /**
     * Calling this suspend function does no network work itself. fullEmail and apiKey are passed
     * on unchanged when the returned flow is collected.
     */
    override suspend fun createCustomEmail(
        fullEmail: String,
        apiKey: String,
    ) = flow {
        val response = apiService.createCustomEmail(fullEmail, apiKey)
        emit(response)
    }.catch {
        // Logs and swallows upstream failures, so collectors get completion with zero emissions.
        // Exceptions thrown inside the collector itself are not caught here.
        Log.e("Errors", "createCustomEmail Exception", it)
    }.flowOn(Dispatchers.IO)

}
