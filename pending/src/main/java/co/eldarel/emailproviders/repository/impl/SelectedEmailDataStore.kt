package co.eldarel.emailproviders.repository.impl

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.selectedEmailDataStore by preferencesDataStore(name = "selected_email_prefs")
