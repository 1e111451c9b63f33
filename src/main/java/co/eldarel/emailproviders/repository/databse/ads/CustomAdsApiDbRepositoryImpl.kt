/*
 * Repository that forwards inserts, reads and a full delete of custom ad records to their DAO.
 */
package co.eldarel.emailproviders.repository.databse.ads

import co.eldarel.emailproviders.db.dao.CustomAdsApiDbDao
import co.eldarel.emailproviders.model.CustomAdsApiDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CustomAdsApiDbRepositoryImpl(
    private val customAdsApiDbDao: CustomAdsApiDbDao
) : CustomAdsApiDbRepository {

    override suspend fun insertCustomAdsApiDb(db: CustomAdsApiDb) {
        customAdsApiDbDao.insetCustomAdsApiDb(db)
    }

    override fun getAllCustomAdsApiDb(): Flow<List<CustomAdsApiDb>> {
        return flow {
            // Re-emits every list the DAO flow produces; the outer flow runs only while it is
            // collected and ends when the DAO flow ends.
            customAdsApiDbDao.getAllCustomAdsApiDb().collect {
                emit(it)
            }
        }
    }

    override suspend fun deleteAllCustomAdsApiDb() {
        customAdsApiDbDao.deleteCustomAdsApiDb()
    }
}
