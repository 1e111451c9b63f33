/*
 * Room row in the users table; an id of 0 lets Room assign the key on insert.
 */
package co.eldarel.emailproviders.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserCredential(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val email: String,
    val createdDate: String,
    val token: String
)
