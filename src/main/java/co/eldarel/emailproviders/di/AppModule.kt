/*
 * Supplies app-wide Hilt bindings for a connectivity observer, a Preferences DataStore and
 * PrefManager, and builds each from the application context. Consumers ask for these types, and
 * Hilt calls the matching function when it injects them.
 */
package co.eldarel.emailproviders.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.repository.internetConnectivity.AndroidConnectivityObserver
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Consumers depend on the ConnectivityObserver interface, and this binding is where the
     * Android implementation is chosen for them.
     */
    @Provides
    fun provideConnectivityObserver(
        @ApplicationContext context: Context
    ): ConnectivityObserver {
        return AndroidConnectivityObserver(context)
    }

    /**
     * File name passed to preferencesDataStoreFile, which resolves it to a preferences file under
     * the app's files directory.
     */
    private const val DATASTORE_NAME = "settings"

    @Provides
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        // The file is supplied through a lambda, so DataStore resolves the path itself when it
        // first needs the file.
        return PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile(DATASTORE_NAME) }
        )
    }

    @Provides
    fun providePrefManager(@ApplicationContext context: Context): PrefManager {
        return PrefManager(context)
    }

}
