/*
 * Wraps each mail-related server call in a cold Flow that emits one Result each time it is
 * collected. Every public method reads the stored token through getToken and passes it to the
 * matching SpringApiService call. The response is then sorted into one of three outcomes: success
 * when the transport succeeded and the body's own status is 200; a MailException built from the
 * body when that inner status differs or the body is absent; and a MailException built from the
 * parsed error body when the transport failed. Thrown exceptions, including a missing token, are
 * emitted as failures, and all upstream work runs on Dispatchers.IO.
 */
package co.eldarel.emailproviders.repository.mailRepository

import co.eldarel.emailproviders.api.sqlService.SpringApiService
import co.eldarel.emailproviders.model.defaultEmail.DefaultEmailModel
import co.eldarel.emailproviders.model.defaultEmail.toModel
import co.eldarel.emailproviders.model.dnsMxResponse.DnsMxData
import co.eldarel.emailproviders.model.domain.DomainDto
import co.eldarel.emailproviders.model.mail.AppEmail
import co.eldarel.emailproviders.model.mail.AppEmailRequest
import co.eldarel.emailproviders.model.mail.AppEmailResponse
import co.eldarel.emailproviders.model.mail.PrivateDomainDto
import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainRequest
import co.eldarel.emailproviders.repository.tokenRepository.EncryptedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/**
 * Holds no mutable state of its own, and every collection reads the token afresh, so a token
 * stored after this repository is built is used by the next collection.
 */
class MailRepositoryImpl(
    private val springApiService: SpringApiService,
    private val encryptedPrefs: EncryptedPreferencesManager,
) : MailRepository {

    companion object {
        private const val TAG = "MailRepository"
    }

    /**
     * Takes only the current first value of the token flow rather than observing it. A null token
     * throws, and because each caller invokes this inside its flow block, that exception reaches
     * the flow's catch and arrives at the collector as Result.failure.
     */
    private suspend fun getToken(): String {
        return encryptedPrefs.getToken().first()
            ?: throw IllegalStateException("Token not found. Please authenticate first.")
    }

    /**
     * Extracts the message field from a JSON error body. It returns null for a null or blank body,
     * for a body without that key, or for text that fails to parse as JSON, so callers can fall
     * back to their own text. For example, {"message":"Domain taken"} yields Domain taken, while
     * an HTML error page yields null.
     */
    private fun parseErrorMessage(errorBody: String?): String? {
        return if (!errorBody.isNullOrBlank()) {
            try {
                val json = JSONObject(errorBody)
                if (json.has("message")) json.getString("message") else null
            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Registers a domain for the current token, and success carries the body's message, which may
     * be null. A transport-successful reply whose body status is 409 becomes a failure with code
     * 409 and the body's message, and a missing body becomes code -1 with Unknown error.
     */
    override fun addPrivateDomain(domain: String): Flow<Result<String?>> = flow {
        val keyPair = getToken()

        val response = springApiService.addPrivateDomain(
            keyPair, AddPrivateDomainRequest(domain = domain)
        )

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            // Two status levels are checked: the transport must succeed and the body's own status
            // must equal 200, so a 2xx reply with any other inner status is still a failure.
            if (bodyResponse != null && bodyResponse.status == 200) {
                emit(Result.success(bodyResponse.message))
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.status ?: -1, errorMessage)))
            }
        } else {
            // With transport code 500 and a non-JSON error body, this yields a MailException with
            // code 500 and the message Add private domain failed (500).
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Add private domain failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    /**
     * Here the token travels inside the request object rather than as a separate argument. An
     * inner 200 with null data still fails with the body's status and message, because success
     * needs a non-null AppEmailResponse.
     */
    override fun createEmail(email: String, domain: String): Flow<Result<AppEmailResponse>> = flow {
        val keyPair = getToken()

        val response = springApiService.createEmailV2(
            AppEmailRequest(
                email = email, domain = domain, token = keyPair
            )
        )

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                val emailData = bodyResponse.data
                if (emailData == null) {
                    emit(Result.failure(MailException(bodyResponse.statusCode, bodyResponse.message)))
                } else {
                    emit(Result.success(emailData))
                }
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Create email failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    /**
     * Deletes the given address for the current token, and success carries the body's message.
     */
    override fun deleteEmail(email: String): Flow<Result<String>> = flow {
        val keyPair = getToken()

        val response = springApiService.deleteEmailByToken(
            keyPair,
            email
        )

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                emit(Result.success(bodyResponse.message))
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Delete failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    /**
     * A 200 reply with null data still succeeds here: domains falls back to an empty list, while
     * privateDomains and mxRecord stay null, so consumers must handle those nulls.
     */
    override fun getAllDomains(): Flow<Result<DomainDto>> = flow {
        val keyPair = getToken()
        val response = springApiService.getAllDomainsByToken(keyPair)

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                val domainsResponse = bodyResponse.data
                emit(
                    Result.success(
                        DomainDto(
                            domains = domainsResponse?.domains ?: emptyList(),
                            privateDomains = domainsResponse?.privateDomains?.map {
                                PrivateDomainDto(
                                    id = it.id,
                                    domain = it.domain,
                                    active = it.active
                                )
                            },
                            mxRecord = domainsResponse?.mxRecord
                        )
                    )
                )
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Get domains failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    override fun getAllEmails(): Flow<Result<List<AppEmail>>> = flow {
        val keyPair = getToken()
        val response = springApiService.getAllEmails(keyPair)

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                // Null data is reported as a successful empty list, the same result as an account
                // with no emails.
                val emailList = bodyResponse.data ?: emptyList()
                emit(Result.success(emailList))
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Get emails failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    override fun getDefaultEmails(): Flow<Result<List<DefaultEmailModel>>> = flow {
        val keyPair = getToken()
        val response = springApiService.getDefaultEmails(keyPair)

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                // Each entry is converted through toModel, and null data gives an empty list.
                val emailList = bodyResponse.data?.map { it.toModel() } ?: emptyList()
                emit(Result.success(emailList))
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Get default emails failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    /**
     * Sends all addresses in a single call with the token, and like createEmail it requires
     * non-null data on an inner 200 to succeed.
     */
    override fun migrateEmails(emails: List<String>): Flow<Result<AppEmailResponse>> = flow {
        val keyPair = getToken()
        val response = springApiService.migrateEmails(
            keyPair,
            emails
        )

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                val emailData = bodyResponse.data
                if (emailData == null) {
                    emit(Result.failure(MailException(bodyResponse.statusCode, bodyResponse.message)))
                } else {
                    emit(Result.success(emailData))
                }
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Migration failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)

    /**
     * Asks the server for the MX records of the given domain and returns its DnsMxData; null data
     * on an inner 200 is treated as a failure.
     */
    override fun verifyMxRecords(domain: String): Flow<Result<DnsMxData>> = flow {
        val keyPair = getToken()

        val response = springApiService.getDnsMxRecords(keyPair, domain)

        if (response.isSuccessful) {
            val bodyResponse = response.body()
            if (bodyResponse != null && bodyResponse.statusCode == 200) {
                val data = bodyResponse.data
                if (data == null) {
                    emit(Result.failure(MailException(bodyResponse.statusCode, bodyResponse.message)))
                } else {
                    emit(Result.success(data))
                }
            } else {
                val errorMessage = bodyResponse?.message ?: "Unknown error"
                emit(Result.failure(MailException(bodyResponse?.statusCode ?: -1, errorMessage)))
            }
        } else {
            val errorMessage = parseErrorMessage(response.errorBody()?.string())
                ?: "Verify MX records failed (${response.code()})"
            emit(Result.failure(MailException(response.code(), errorMessage)))
        }
    }.catch { e -> emit(Result.failure(e)) }
        .flowOn(Dispatchers.IO)
}
