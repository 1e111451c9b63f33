/*
 * Declares the data access for SettingsApiDb entries: Flows for all entries or for those matching
 * a version string, a suspending insert, and a suspending delete keyed by version.
 */
package co.eldarel.emailproviders.repository.databse.settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.SettingsApiDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SettingsApiDbRepository {
    Flow<List<SettingsApiDb>> getAllSettingsApiDb();
    Flow<List<SettingsApiDb>> getAllSettingsApiDbByVersion(String version);
    Object insertSettingsApiDb(SettingsApiDb settingsApiDb, Continuation<? super Unit> continuation);
    Object deleteSettingsApiDb(String version, Continuation<? super Unit> continuation);
}
