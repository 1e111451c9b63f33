/*
 * Wraps each SpringApiService call in a cold Flow that runs on Dispatchers.IO only when collected,
 * and turns HTTP outcomes and exceptions into emitted values instead of thrown errors. checkEmail
 * emits the server's list of addresses or a one-element list holding "fail". createCustomEmail and
 * sendEmail emit a Kotlin Result, with failure messages built from status codes or exception text.
 * sendEmail first serializes the request to JSON and decodes Base64 attachments into multipart
 * parts, then makes the call.
 */
package co.eldarel.emailproviders.repository.impl

import co.eldarel.emailproviders.api.sqlService.SpringApiService
import co.eldarel.emailproviders.model.AttachmentFile
import co.eldarel.emailproviders.model.EmailApiException
import co.eldarel.emailproviders.model.SendEmailRequest
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository
import co.eldarel.emailproviders.util.annotations.SpringApiRetrofit
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.SocketTimeoutException

class SpringCreateEmailRepositoryImpl(
    @SpringApiRetrofit private val springApiService: SpringApiService
) : SpringCreateEmailRepository {

    companion object {
        private const val TAG = "SpringCreateEmailRepository"
    }

    /**
     * On a successful response the body list is emitted as is. A non-successful response, or any
     * exception from the call, emits listOf("fail") instead.
     */
    override suspend fun checkEmail(emails: List<String>): Flow<List<String>> = flow {
        val response = springApiService.checkEmails(emails)
        if (response.isSuccessful) {
            val bodyAvailableEmails = response.body()
            // A successful response with a null body emits nothing, so the flow completes empty.
            bodyAvailableEmails?.let {
                emit(it)
            }
        } else {
            emit(listOf("fail"))
        }
    }.catch {
        emit(listOf("fail"))
    }.flowOn(Dispatchers.IO)

    override suspend fun createCustomEmail(fullEmail: String): Flow<Result<Any>> =
        flow {
            val response = springApiService.createEmail(fullEmail)
            if (response.isSuccessful) {
                // An HTTP 2xx can still carry a failure, so the outcome comes from statusCodeValue
                // inside the body. A null body gives a null status and lands in the else branch as
                // "Unexpected status: null".
                val responseBody: EmailApiException? = response.body()

                val statusCodeValue = responseBody?.statusCodeValue
                when (statusCodeValue) {
                    // This branch is reached only when responseBody is non-null, because
                    // statusCodeValue came through a safe call.
                    200 -> {
                        val emailData = responseBody.body.data
                        if (emailData != null) {
                            emit(Result.success(emailData))
                        } else {
                            emit(Result.failure(Exception("Email data is null")))
                        }
                    }
                    // Emits the same bare "409" message as the HTTP 409 path below, so callers see
                    // one conflict signal whichever way the server reports it.
                    409 -> {
                        emit(Result.failure(Exception("409")))
                    }
                    else -> {
                        emit(Result.failure(Exception("Unexpected status: $statusCodeValue")))
                    }
                }
            } else {
                val statusCode = response.code()
                if (statusCode == 409) {
                    emit(Result.failure(Exception("409")))
                } else {
                    emit(
                        Result.failure(
                            Exception("Failed to create email, HTTP status: $statusCode")
                        )
                    )
                }
            }
        }.catch { e ->
            emit(
                Result.failure(
                    if (e is SocketTimeoutException) {
                        Exception("Request timed out. Please try again later.", e)
                    } else {
                        Exception("Failed to create email: ${e.message}", e)
                    }
                )
            )
        }.flowOn(Dispatchers.IO)

    override suspend fun sendEmail(
        from: String, subject: String, text: String, attachmentFiles: List<AttachmentFile>?
    ): Flow<Result<String>> = flow {
        // The whole build-and-send sequence is wrapped here, so serialization, decoding and
        // network errors all become one failure value.
        try {
            val emailRequest = SendEmailRequest(from, subject, text)
            val gson = Gson()
            val emailRequestJson = gson.toJson(emailRequest)

            val requestBody = emailRequestJson.toRequestBody("application/json".toMediaType())

            val attachmentParts = mutableListOf<MultipartBody.Part>()

            // Base64.DEFAULT decoding throws on malformed input, and the catch below turns that
            // into a failure for the entire send.
            attachmentFiles?.forEach { attachment ->
                val decodedByteArray = android.util.Base64.decode(
                    attachment.base64Content,
                    android.util.Base64.DEFAULT
                )
                val fileRequestBody =
                    decodedByteArray.toRequestBody(
                        attachment.contentType.toMediaType(),
                        0,
                        decodedByteArray.size
                    )
                // Every attachment is sent under the same form field name "attachments", each with
                // its own file name and content type.
                val part = MultipartBody.Part.createFormData(
                    "attachments",
                    attachment.fileName,
                    fileRequestBody
                )
                attachmentParts.add(part)
            }

            val response =
                springApiService.sendEmail(
                    requestBody,
                    attachmentParts.takeIf { it.isNotEmpty() }
                )

            if (response.isSuccessful) {
                emit(Result.success("success"))
            } else {
                // The error body is read as text for the message, and is null when the response
                // has none.
                val errorMessage = response.errorBody()?.string()
                emit(
                    Result.failure(
                        Exception("Failed to send email, HTTP status: ${response.code()}, Error: $errorMessage")
                    )
                )
            }
        } catch (e: Exception) {
            // Only the exception's message is kept here, with no cause attached, unlike
            // createCustomEmail.
            emit(Result.failure(Exception("Request failed: ${e.message}")))
        }
    }.flowOn(Dispatchers.IO)
}
