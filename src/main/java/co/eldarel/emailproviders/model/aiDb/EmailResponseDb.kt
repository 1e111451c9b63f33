/*
 * Defines a Room table named ai that stores response strings.
 */
package co.eldarel.emailproviders.model.aiDb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ai")
data class EmailResponseDb(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val response: String,
    val timestamp: Long? = null
)
