/*
 * Stores settings as rows of the Room table named settings, using the setting fields of
 * SettingsApi.
 */
package co.eldarel.emailproviders.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, the id default of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "settings")
data class SettingsApiDb(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val version: String,
    val requestTime: String,
    val mailUsername: String,
    val mailTo: String,
    val mailHost: String,
    val mailPassword: String,
    val mailPort: String,
    val socialMedia: String,
)
