/*
 * Room DAO for message_table: observe every message as a Flow, insert several in one call, and
 * delete all rows.
 */
package co.eldarel.emailproviders.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.eldarel.emailproviders.model.Message
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {
    @Query("SELECT * FROM message_table")
    fun getAllMessages(): Flow<List<Message>>

    @Insert
    suspend fun insertAll(vararg messages: Message)

    @Query("DELETE FROM message_table")
    suspend fun deleteAll()
}
