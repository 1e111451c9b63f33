/*
 * Persists one Boolean premium flag in its own preferences DataStore and exposes it as a flow that
 * reads false while the flag has never been written.
 */
package co.eldarel.emailproviders.repository.iap

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Declared top-level so the delegate yields one DataStore per process for this file; two instances
 * on the same file would conflict.
 */
private val Context.premiumDataStore by preferencesDataStore(name = "premium_prefs")

/**
 * The premium state as the server's premium check last answered it (false until it answers true).
 */
@Singleton
class PremiumDataStore @Inject constructor(@ApplicationContext private val context: Context) {

    // The JVM name avoids a clash with getPremiumStatus(). Rewriting the same value emits nothing
    // new.
    @get:JvmName("premiumStatusFlow")
    val premiumStatus: Flow<Boolean> = context.premiumDataStore.data
        .map { preferences -> preferences[PREMIUM_KEY] ?: false }
        .distinctUntilChanged()

    fun getPremiumStatus(): Flow<Boolean> = premiumStatus

    // Suspends until the stored value has been read.
    suspend fun getPremiumStatusSync(): Boolean = premiumStatus.first()

    suspend fun setPremiumStatus(isPremium: Boolean) {
        context.premiumDataStore.edit { preferences ->
            preferences[PREMIUM_KEY] = isPremium
        }
    }

    companion object {
        private val PREMIUM_KEY = booleanPreferencesKey("is_premium")
    }
}
