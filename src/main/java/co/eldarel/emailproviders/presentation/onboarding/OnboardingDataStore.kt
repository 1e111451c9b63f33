/*
 * Stores one boolean flag, whether onboarding has been seen, in the onboarding preferences
 * DataStore. The flag is exposed as a live Flow, as a one-shot suspend read and as a suspend
 * write.
 */
package co.eldarel.emailproviders.presentation.onboarding

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OnboardingDataStore(@ApplicationContext private val context: Context) {

    val hasSeenOnboarding: Flow<Boolean> =
        context.onboardingDataStore.data.map { preferences ->
            preferences[HAS_SEEN_ONBOARDING_KEY] ?: false
        }

    /**
     * Takes only the first emission, which suspends until the stored preferences are loaded and
     * then returns the current value.
     */
    suspend fun getHasSeenOnboardingSync(): Boolean =
        context.onboardingDataStore.data.map { preferences ->
            preferences[HAS_SEEN_ONBOARDING_KEY] ?: false
        }.first()

    suspend fun setHasSeenOnboarding(hasSeen: Boolean) {
        context.onboardingDataStore.edit { preferences ->
            preferences[HAS_SEEN_ONBOARDING_KEY] = hasSeen
        }
    }

    companion object {
        private val HAS_SEEN_ONBOARDING_KEY = booleanPreferencesKey("has_seen_onboarding")
    }
}
