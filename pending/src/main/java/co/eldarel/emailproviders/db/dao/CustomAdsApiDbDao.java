package co.eldarel.emailproviders.db.dao;

import unit.Unit;

import continuation.Continuation;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import co.eldarel.emailproviders.model.CustomAdsApiDb;

import flow.Flow;

@Dao
public interface CustomAdsApiDbDao {
    @Query("DELETE FROM ads")
    Object deleteCustomAdsApiDb(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM ads")
    Flow getAllCustomAdsApiDb();

    @Insert(onConflict = 1)
    Object insetCustomAdsApiDb(CustomAdsApiDb customAdsApiDb, Continuation<? super Unit> continuation);
}
