/*
 * Passes SettingsApiDb reads and version deletes straight to SettingApiDbDao. An insert reads one
 * snapshot of the table, then adds the row if the table is empty or replaces the first row if its
 * version differs.
 */
package co.eldarel.emailproviders.repository.databse.settings

import android.util.Log
import co.eldarel.emailproviders.db.dao.SettingApiDbDao
import co.eldarel.emailproviders.model.SettingsApiDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SettingsApiDbRepositoryImpl(private val settingsApiDbDao: SettingApiDbDao) :
    SettingsApiDbRepository {

    override suspend fun deleteSettingsApiDb(version: String) =
        settingsApiDbDao.deleteSettingsApiDb(version)

    override fun getAllSettingsApiDb(): Flow<List<SettingsApiDb>> =
        settingsApiDbDao.getAllSettingsApiDb()

    override fun getAllSettingsApiDbByVersion(version: String): Flow<List<SettingsApiDb>> =
        settingsApiDbDao.getAllSettingsApiDbByVersion(version)

    override suspend fun insertSettingsApiDb(db: SettingsApiDb) {
        // first() takes only the flow's first list, so the checks below use one snapshot.
        val apiVersion = settingsApiDbDao.getAllSettingsApiDb().first() ?: return
        if (apiVersion.isEmpty()) {
            settingsApiDbDao.insetSettingApiDbDao(db)
            Log.d("SettingsApiDb", "Inserted new item")
        } else if (apiVersion[0].version != db.version) {
            settingsApiDbDao.deleteSettingsApiDb(apiVersion[0].version)
            settingsApiDbDao.insetSettingApiDbDao(db)
            Log.d("SettingsApiDb", "Updated existing item with new version")
        }
    }
}
