/*
 * Wraps AiResponseDao for AI email responses: reads re-emit each list the DAO flow yields, and
 * each insert first asks the DAO to trim old rows, then stores only the corrected text with the
 * given timestamp.
 */
package co.eldarel.emailproviders.repository.databse.aiRespone

import co.eldarel.emailproviders.db.dao.AiResponseDao
import co.eldarel.emailproviders.model.ai.EmailResponse
import co.eldarel.emailproviders.model.aiDb.EmailResponseDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AiResponseDbRepositoryImpl(private val aiResponseDao: AiResponseDao) :
    AiResponseDbRepository {

    override suspend fun deleteAllEmailResponse() = aiResponseDao.deleteAiResponse()

    override fun getAllEmailResponse(): Flow<List<EmailResponseDb>> = flow {
        aiResponseDao.getAllAiResponse().collect { emit(it) }
    }

    override suspend fun insertEmailResponse(response: EmailResponse, timestamp: Long) {
        // Called before the insert, so any trimming happens while the new row is not yet stored.
        aiResponseDao.deleteOldestIfNeeded()
        val emailResponse =
            EmailResponseDb(0, response.response.corrected_text, timestamp)
        aiResponseDao.insertAiResponse(emailResponse)
    }
}
