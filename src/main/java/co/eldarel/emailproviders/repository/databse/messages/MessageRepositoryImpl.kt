/*
 * Passes Message reads, inserts and deletes straight to MessageDao, with getAllMessages
 * re-emitting each list of the DAO flow from a new flow and insertAll spreading its varargs into
 * the DAO call.
 */
package co.eldarel.emailproviders.repository.databse.messages

import co.eldarel.emailproviders.db.dao.MessageDao
import co.eldarel.emailproviders.model.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MessageRepositoryImpl(
    private val messageDao: MessageDao
) : MessageRepository {

    override suspend fun getAllMessages(): Flow<List<Message>> = flow {
        messageDao.getAllMessages().collect { emit(it) }
    }

    override suspend fun insertAll(vararg messages: Message) =
        messageDao.insertAll(*messages)

    override suspend fun deleteAll() =
        messageDao.deleteAll()

}
