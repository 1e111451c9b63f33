/*
 * Declares the data access for stored CustomAdsApiDb entries: a Flow that emits the whole list,
 * plus suspending insert and delete-all calls, seen from Java with a Continuation argument.
 */
package co.eldarel.emailproviders.repository.databse.ads;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.CustomAdsApiDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CustomAdsApiDbRepository {
    Flow<List<CustomAdsApiDb>> getAllCustomAdsApiDb();
    Object insertCustomAdsApiDb(CustomAdsApiDb customApiDb, Continuation<? super Unit> continuation);
    Object deleteAllCustomAdsApiDb(Continuation<? super Unit> continuation);
}
