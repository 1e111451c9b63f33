/*
 * Fetches an address's messages through the API as a flow run on the IO dispatcher, replacing any
 * upstream failure with an empty list.
 */
package co.eldarel.emailproviders.repository.impl

import co.eldarel.emailproviders.api.ApiService
import co.eldarel.emailproviders.repository.MessageRepository
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MessageRepositoryImpl(
    @EmailRetrofit private val apiService: ApiService
) : MessageRepository {
    override fun getMessages(email: String, apiKey: String) = flow {
        emit(apiService.getMessages(email, apiKey))
    }.catch {
        // Collectors cannot tell a failed request apart from an address with no messages.
        emit(emptyList())
    }.flowOn(Dispatchers.IO)
}
