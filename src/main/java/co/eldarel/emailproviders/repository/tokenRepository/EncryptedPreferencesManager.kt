/*
 * Stores one string token in its own preferences DataStore, encrypted by CryptoManager when
 * written and decrypted on each read.
 */
package co.eldarel.emailproviders.repository.tokenRepository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private val Context.encryptedPrefsDataStore by preferencesDataStore(name = "encrypted_prefs")

/**
 * The device token of the account API (from /v1/imei/auth), stored encrypted by CryptoManager.
 */
@Singleton
class EncryptedPreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cryptoManager: CryptoManager
) {

    // Emits null while no token is stored. Decryption runs again for every emission and for every
    // collector.
    fun getToken(): Flow<String?> = context.encryptedPrefsDataStore.data
        .map { preferences -> preferences[TOKEN_KEY]?.let { cryptoManager.decrypt(it) } }

    // Nothing is written until a collector starts this flow. The single Unit is emitted only after
    // edit has committed, so a collector can chain its next step on it.
    fun saveToken(token: String): Flow<Unit> = flow {
        context.encryptedPrefsDataStore.edit { preferences ->
            preferences[TOKEN_KEY] = cryptoManager.encrypt(token)
        }
        emit(Unit)
    }

    companion object {
        private val TOKEN_KEY = stringPreferencesKey("token")
    }
}
