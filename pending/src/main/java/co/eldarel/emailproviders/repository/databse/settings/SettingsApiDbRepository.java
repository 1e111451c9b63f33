package co.eldarel.emailproviders.repository.databse.settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.SettingsApiDb;

import n7.i_2;

public interface SettingsApiDbRepository {
    i_2 getAllSettingsApiDb();
    i_2 getAllSettingsApiDbByVersion(String version);
    Object insertSettingsApiDb(SettingsApiDb settingsApiDb, Continuation<? super Unit> continuation);
    Object deleteSettingsApiDb(String version, Continuation<? super Unit> continuation);
}
