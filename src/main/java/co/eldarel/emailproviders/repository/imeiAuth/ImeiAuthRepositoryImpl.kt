/*
 * Turns two backend calls, device authentication and a premium check, into flows that emit a
 * Result instead of throwing. HTTP failures, missing bodies or data, and thrown exceptions all
 * become Result.failure, with the server's JSON "message" preferred as error text. imeiAuth saves
 * the returned token in encrypted preferences, and checkPremium reads it back, so a token must be
 * stored before checkPremium can succeed. Both flows run upstream work on Dispatchers.IO.
 */
package co.eldarel.emailproviders.repository.imeiAuth

import android.util.Log
import co.eldarel.emailproviders.api.sqlService.SpringApiService
import co.eldarel.emailproviders.model.auth.ImeiDto
import co.eldarel.emailproviders.model.auth.ImeiRequest
import co.eldarel.emailproviders.model.auth.PremiumCheckDto
import co.eldarel.emailproviders.model.auth.toDto
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class ImeiAuthRepositoryImpl(
    private val encryptedPrefs: EncryptedPreferencesManager,
    private val springApiService: SpringApiService,
) : ImeiAuthRepository {

    companion object {
        private const val TAG = "ImeiAuthRepository"
    }

    /**
     * Takes the first value of the stored-token flow; null means none was saved, and the thrown
     * exception reaches the calling flow's catch as a failure.
     */
    private suspend fun getToken(): String {
        return encryptedPrefs.getToken().first()
            ?: throw IllegalStateException("Token not found. Please authenticate first.")
    }

    override fun imeiAuth(imeiRequest: ImeiRequest): Flow<Result<ImeiDto>> = flow {
        val response = springApiService.authImei(imeiRequest)
        if (!response.raw().isSuccessful) {
            val errorBody = response.errorBody()?.string()
            val msg = parseErrorMessage(errorBody) ?: "API call failed (${response.raw().code})"
            emit(Result.failure(Exception(msg)))
            return@flow
        }

        val apiResponse = response.body()
        // A successful HTTP response can still carry a failing statusCode in its body, e.g. HTTP
        // 200 with statusCode 401 yields a failure with the body's message.
        if (apiResponse == null || apiResponse.statusCode != 200) {
            val errorMessage = apiResponse?.message ?: "Unknown API error (code=${response.raw().code})"
            emit(Result.failure(Exception(errorMessage)))
            return@flow
        }

        val userData = apiResponse.data
        if (userData == null) {
            emit(Result.failure(Exception("API returned null data")))
            return@flow
        }

        // The token is saved before success is emitted, so a collector that then calls
        // checkPremium finds it; first() suspends until the save flow yields its first value.
        encryptedPrefs.saveToken(userData.token).first()

        emit(Result.success(
            ImeiDto(
                token = userData.token,
                blocked = userData.user.blocked,
                premium = userData.user.premium
            )
        ))
    }.catch { error ->
        Log.e(TAG, "imeiAuth failed", error)
        // Covers exceptions thrown upstream by the network call, the token save or body handling,
        // logging them and emitting them as a failure.
        emit(Result.failure(error))
    }.flowOn(Dispatchers.IO)

    override fun checkPremium(
        productId: String?,
        purchaseToken: String?,
        countryCode: String
    ): Flow<Result<PremiumCheckDto>> = flow {
        val token = getToken()
        val response = springApiService.checkPremium(
            token,
            countryCode,
            productId,
            purchaseToken
        )

        if (!response.raw().isSuccessful) {
            val errorBody = response.errorBody()?.string()
            val msg = parseErrorMessage(errorBody) ?: "Premium check failed (${response.raw().code})"
            emit(Result.failure(Exception(msg)))
            return@flow
        }

        // Unlike imeiAuth, statusCode is not checked here; a null data field is the failure
        // signal, reported with the body's message.
        val apiBody = response.body() ?: run {
            emit(Result.failure(Exception("Empty response body")))
            return@flow
        }

        val dto = apiBody.data
        if (dto == null) {
            emit(Result.failure(Exception(apiBody.message)))
            return@flow
        }

        emit(Result.success(dto.toDto()))
    }.catch { error ->
        Log.e(TAG, "checkPremium failed", error)
        emit(Result.failure(error))
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null for null, blank or non-JSON bodies or ones without a "message" key, e.g.
     * {"message":"Blocked"} gives "Blocked" while {"error":"x"} gives null, so callers fall back
     * to a status-code text.
     */
    private fun parseErrorMessage(body: String?): String? {
        if (body.isNullOrBlank()) return null
        return try {
            val json = JSONObject(body)
            if (json.has("message")) json.getString("message") else null
        } catch (_: Exception) {
            null
        }
    }
}
