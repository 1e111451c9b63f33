/*
 * Turns a stored auth token and an email address into a flow of inbox messages wrapped in Result.
 * getInbox reads the token from encrypted preferences, calls the mail API and maps each response
 * item into MyDataModel. For HTTP errors it takes the message from a JSON "message" field when one
 * is present. Any exception, including a missing token, is caught and emitted as a failure, and
 * the work runs on the IO dispatcher.
 */
package co.eldarel.emailproviders.repository.privateMails

import co.eldarel.emailproviders.api.privateMailApi.PrivateMailApi
import co.eldarel.emailproviders.model.Attachment
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.Timestamp
import co.eldarel.emailproviders.model.privateEmail.PrivateEmailResponse
import co.eldarel.emailproviders.repository.mailRepository.MailException
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

class PrivateEmailsRepositoryImpl(
    private val privateMailApi: PrivateMailApi,
    private val encryptedPrefs: EncryptedPreferencesManager
) : PrivateEmailsRepository {

    private suspend fun getToken(): String {
        // Takes only the first value the preferences flow emits; a null token throws, and
        // getInbox's catch turns that into a failure.
        val token = encryptedPrefs.getToken().first()
        return token ?: throw IllegalStateException("Token not found. Please authenticate first.")
    }

    /**
     * Returns null for null, blank or non-JSON bodies, or for JSON without a "message" key, so
     * callers fall back to their own text.
     */
    private fun parseErrorMessage(errorBody: String?): String? {
        return try {
            if (errorBody.isNullOrBlank()) null
            else {
                val json = JSONObject(errorBody)
                if (json.has("message")) json.getString("message") else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing id or timezoneType becomes 0, while null attachments stay null rather than
     * becoming an empty list.
     */
    private fun PrivateEmailResponse.toMyDataModel(): MyDataModel {
        return MyDataModel(
            subject = subject,
            senderName = senderName,
            senderEmail = senderEmail,
            timestamp = timestamp?.let { Timestamp(it.date, it.timezoneType ?: 0, it.timezone) },
            datediff = datediff,
            id = id ?: 0,
            content = content,
            attachments = attachments?.map { attachment ->
                Attachment(
                    file = attachment.file,
                    url = attachment.url
                )
            }
        )
    }

    override fun getInbox(email: String): Flow<Result<List<MyDataModel>>> = flow {
        val token = getToken()
        val response = privateMailApi.getInbox(token, email)
        if (response.isSuccessful) {
            val body = response.body()
            // A 2xx reply whose body statusCode isn't 200 still counts as a failure; a null body
            // gives code -1 and "Unknown error".
            if (body != null && body.statusCode == 200) {
                // Null data gives an empty success list, not a failure.
                emit(Result.success(body.data?.map { it.toMyDataModel() }.orEmpty()))
            } else {
                emit(
                    Result.failure(
                        MailException(
                            body?.statusCode ?: -1,
                            body?.message ?: "Unknown error"
                        )
                    )
                )
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
            // For example, a 401 with body {"message":"Expired"} fails with code 401 and
            // "Expired"; with no readable message the text is "Get inbox failed (401)".
            emit(
                Result.failure(
                    MailException(
                        response.code(),
                        errorMessage ?: "Get inbox failed (${response.code()})"
                    )
                )
            )
        }
    }.catch { e ->
        emit(Result.failure(e))
    }.flowOn(Dispatchers.IO)
}
