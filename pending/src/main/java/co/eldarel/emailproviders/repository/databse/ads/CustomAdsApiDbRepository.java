package co.eldarel.emailproviders.repository.databse.ads;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.CustomAdsApiDb;

import n7.i_2;

public interface CustomAdsApiDbRepository {
    i_2 getAllCustomAdsApiDb();
    Object insertCustomAdsApiDb(CustomAdsApiDb customApiDb, Continuation<? super Unit> continuation);
    Object deleteAllCustomAdsApiDb(Continuation<? super Unit> continuation);
}
