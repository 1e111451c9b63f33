/*
 * Wraps a single-message lookup through ApiService in a flow that emits one model, runs the
 * request on the IO dispatcher and turns an upstream failure into an empty MyDataModel, so
 * collectors get a value instead of an exception.
 */
package co.eldarel.emailproviders.repository.impl

import co.eldarel.emailproviders.api.ApiService
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.repository.SingleMessageRepository
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SingleMessageRepositoryImpl(
    @EmailRetrofit private val apiService: ApiService
) : SingleMessageRepository {

    /**
     * The request runs only when the flow is collected, and again on each new collection.
     */
    override fun getSingleMessage(id: Int, apiKey: String) = flow {
        val myDataModel = apiService.getSingleMessage(id, apiKey)
        emit(myDataModel)
    }.catch {
        // On any failure, emit an empty model instead of propagating the error
        emit(MyDataModel())
    }.flowOn(Dispatchers.IO)
}
