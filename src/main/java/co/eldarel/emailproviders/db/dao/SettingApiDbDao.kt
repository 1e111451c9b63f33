/*
 * Reads, inserts and deletes rows of the settings table; reads come back as flows that emit again
 * when the table changes, and writes suspend until done.
 */
package co.eldarel.emailproviders.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.eldarel.emailproviders.model.SettingsApiDb
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingApiDbDao {
    @Query("SELECT * FROM settings")
    fun getAllSettingsApiDb(): Flow<List<SettingsApiDb>>

    @Query("SELECT * FROM settings WHERE version = :version")
    fun getAllSettingsApiDbByVersion(version: String): Flow<List<SettingsApiDb>>

    /**
     * An insert whose id already exists replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insetSettingApiDbDao(settingsApiDb: SettingsApiDb)

    @Query("DELETE FROM settings WHERE version = :version")
    suspend fun deleteSettingsApiDb(version: String)
}
