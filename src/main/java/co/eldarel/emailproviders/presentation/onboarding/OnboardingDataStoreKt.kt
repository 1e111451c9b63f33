/*
 * Gives every Context an extension property backed by one preferences DataStore named
 * onboarding_prefs.
 */
package co.eldarel.emailproviders.presentation.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.onboardingDataStore: DataStore<Preferences> by
preferencesDataStore(name = "onboarding_prefs")
