/*
 * Suspend access to stored messages: a Flow of the whole list, an insert of any number at once,
 * and a delete of all.
 */
package co.eldarel.emailproviders.repository.databse.messages

import co.eldarel.emailproviders.model.Message

import kotlinx.coroutines.flow.Flow

interface MessageRepository {
    suspend fun getAllMessages(): Flow<List<Message>>
    suspend fun insertAll(vararg messages: Message)
    suspend fun deleteAll()
}
