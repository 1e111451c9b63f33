/*
 * Keeps the selected email address and its private flag in a preferences DataStore, exposes both
 * as flows, and offers suspend functions to set, clear or read the email once. The setter and the
 * clear function each write both keys in one edit transaction, so collectors never see a new email
 * paired with an old flag. A one-time migration copies an email from SharedPreferences and records
 * a flag so that it does not run again.
 */
package co.eldarel.emailproviders.repository.impl

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore for this file name, and every read and write in this class
 * goes through it.
 */
internal val Context.selectedEmailDataStore by preferencesDataStore(name = "selected_email_prefs")

class SelectedEmailDataStore(@ApplicationContext private val context: Context) {
    val selectedEmail: Flow<String> = context.selectedEmailDataStore.data
        .map { preferences -> preferences[SELECTED_EMAIL_KEY] ?: "" }

    val isSelectedEmailPrivate: Flow<Boolean> = context.selectedEmailDataStore.data
        .map { preferences -> preferences[SELECTED_EMAIL_PRIVATE_KEY] ?: false }

    // Both keys change in one edit, and the flag falls back to false when the caller omits it.
    suspend fun setSelectedEmail(email: String, isPrivate: Boolean = false) {
        context.selectedEmailDataStore.edit { preferences ->
            preferences[SELECTED_EMAIL_KEY] = email
            preferences[SELECTED_EMAIL_PRIVATE_KEY] = isPrivate
        }
    }

    // Clearing writes the default values back instead of removing the keys, so readers see the
    // same values as they would for a store that was never set.
    suspend fun clearSelectedEmail() {
        context.selectedEmailDataStore.edit { preferences ->
            preferences[SELECTED_EMAIL_KEY] = ""
            preferences[SELECTED_EMAIL_PRIVATE_KEY] = false
        }
    }

    // Takes only the first emission of the data flow, which suspends until the store has loaded
    // and then returns the current email.
    suspend fun getSelectedEmailSync(): String {
        return context.selectedEmailDataStore.data
            .map { preferences -> preferences[SELECTED_EMAIL_KEY] ?: "" }
            .first()
    }

    // Copies the email kept in the old SharedPreferences into the DataStore, only once.
    suspend fun migrateFromSharedPreferences(context: Context) {
        val dataStore = context.selectedEmailDataStore
        val alreadyMigrated = dataStore.data
            .map { preferences -> preferences[MIGRATED_KEY] ?: false }
            .first()

        if (alreadyMigrated) return

        val oldEmail = context.getSharedPreferences(
            "status_app", Context.MODE_PRIVATE
        ).getString("EMAIL", "") ?: ""

        // The migrated flag is set even when the old email is empty, so the check above stops any
        // later run; an empty old value leaves the current selection unchanged.
        dataStore.edit { preferences ->
            if (oldEmail.isNotEmpty()) {
                preferences[SELECTED_EMAIL_KEY] = oldEmail
            }
            preferences[MIGRATED_KEY] = true
        }
    }

    companion object {
        private val SELECTED_EMAIL_KEY = stringPreferencesKey("selected_email")
        /**
         * This key is internal rather than private so that SelectedEmailDataStoreCollector can
         * read the private flag from raw Preferences.
         */
        internal val SELECTED_EMAIL_PRIVATE_KEY = booleanPreferencesKey("selected_email_private")
        private val MIGRATED_KEY = booleanPreferencesKey("migrated_from_sp")
    }
}
