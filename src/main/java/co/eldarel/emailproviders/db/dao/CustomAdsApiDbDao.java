/*
 * Declares Room operations on the ads table of CustomAdsApiDb rows: a full delete and an insert as
 * suspend functions, plus a Flow over all rows for observing the table.
 */
package co.eldarel.emailproviders.db.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import co.eldarel.emailproviders.model.CustomAdsApiDb;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

@Dao
public interface CustomAdsApiDbDao {
    @Query("DELETE FROM ads")
    Object deleteCustomAdsApiDb(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM ads")
    Flow<List<CustomAdsApiDb>> getAllCustomAdsApiDb();

    @Insert(onConflict = 1)
    Object insetCustomAdsApiDb(CustomAdsApiDb customAdsApiDb, Continuation<? super Unit> continuation);
}
