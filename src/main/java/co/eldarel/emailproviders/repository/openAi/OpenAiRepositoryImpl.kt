/*
 * Runs one OpenAI API request each time the flow is collected and emits exactly one Result built
 * from the Retrofit response. A successful HTTP status with a body gives success; a null body or
 * an error status gives a failure whose message carries the error body text. Exceptions thrown by
 * the call are turned into failures by catch, and flowOn moves the request onto Dispatchers.IO.
 */
package co.eldarel.emailproviders.repository.openAi

import co.eldarel.emailproviders.api.openAiApi.OpenAiApi
import co.eldarel.emailproviders.model.ai.EmailRequest
import co.eldarel.emailproviders.model.ai.EmailResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OpenAiRepositoryImpl(
    private val openAiApi: OpenAiApi
): OpenAiRepository {
    override fun getOpenAiResponse(emailRequest: EmailRequest): Flow<Result<EmailResponse>> {
        return flow {
            val response = openAiApi.getAiResponse(emailRequest)
            if (response.raw().isSuccessful) {
                val body = response.body()
                if (body != null) {
                    emit(Result.success(body))
                } else {
                    emit(Result.failure(Exception("Empty body")))
                }
            } else {
                // The error body is read as a string here; when the response has none, the message
                // ends in "Unknown error".
                emit(Result.failure(Exception("API call failed: ${response.errorBody()?.string() ?: "Unknown error"}")))
            }
        }.catch { e ->
            emit(Result.failure(e))
        }.flowOn(Dispatchers.IO)
    }
}
