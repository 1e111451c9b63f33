/*
 * Reads and writes two Boolean settings in an injected DataStore. Each flow emits again whenever
 * the store changes, and each setter writes its key in its own edit transaction.
 */
package co.eldarel.emailproviders.repository.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsManager(
    private val dataStore: DataStore<Preferences>
) {
    val showRateFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[SHOW_RATE_KEY] ?: false }

    /**
     * An unset key reads as true here, unlike the false default of showRateFlow, so collectors see
     * true until setShowRateOnce(false) has been stored.
     */
    val showRateOnceFlow: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[SHOW_RATE_ONCE] ?: true
    }

    suspend fun setShowRate(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[SHOW_RATE_KEY] = value
        }
    }

    suspend fun setShowRateOnce(value: Boolean) {
        dataStore.edit { prefs ->
            prefs[SHOW_RATE_ONCE] = value
        }
    }

    companion object {
        val SHOW_RATE_KEY = booleanPreferencesKey("show_rate")
        val SHOW_RATE_ONCE = booleanPreferencesKey("show_rate_once")
    }
}
