/*
 * Room row of message_table; an id of 0 lets the database assign the key on insert.
 */
package co.eldarel.emailproviders.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "message_table")
data class Message(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val text: String,
    val username: String,
    val timestamp: Long
)
