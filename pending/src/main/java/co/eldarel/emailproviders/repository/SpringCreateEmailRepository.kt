package co.eldarel.emailproviders.repository

import co.eldarel.emailproviders.model.AttachmentFile
import kotlinx.coroutines.flow.Flow

interface SpringCreateEmailRepository {

    suspend fun checkEmail(emails: List<String>): Flow<Any>

    suspend fun createCustomEmail(email: String): Flow<Any>
    suspend fun sendEmail(
        to: String,
        subject: String,
        body: String,
        attachments: List<AttachmentFile>? = null
    ): Flow<Any>
}
