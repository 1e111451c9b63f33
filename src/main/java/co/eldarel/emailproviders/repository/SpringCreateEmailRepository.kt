/*
 * Contract for checking email addresses, creating a custom address and sending mail, where each
 * suspend call delivers its outcome through a Flow.
 */
package co.eldarel.emailproviders.repository

import co.eldarel.emailproviders.model.AttachmentFile
import kotlinx.coroutines.flow.Flow

interface SpringCreateEmailRepository {

    suspend fun checkEmail(emails: List<String>): Flow<List<String>>

    suspend fun createCustomEmail(email: String): Flow<Result<Any>>
    suspend fun sendEmail(
        to: String,
        subject: String,
        body: String,
        attachments: List<AttachmentFile>? = null
    ): Flow<Result<String>>
}
