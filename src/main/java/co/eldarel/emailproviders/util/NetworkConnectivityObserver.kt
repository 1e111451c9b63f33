/*
 * Turns the Boolean connectivity stream of AndroidConnectivityObserver into Available and
 * Unavailable values. The class delegates every ConnectivityObserver member to that observer.
 */
package co.eldarel.emailproviders.util

import android.content.Context
import co.eldarel.emailproviders.repository.internetConnectivity.AndroidConnectivityObserver
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

enum class Connection {
    Available, Unavailable
}

/**
 * The app's connectivity observer seen as [Connection] states (the AI chat waits for Available).
 */
class NetworkConnectivityObserver @Inject constructor(
    @ApplicationContext context: Context
) : ConnectivityObserver by AndroidConnectivityObserver(context) {

    /**
     * Each Boolean maps one to one with no de-duplication, so repeated values pass through as they
     * arrive.
     */
    fun observe(): Flow<Connection> =
        isConnecte().map { if (it) Connection.Available else Connection.Unavailable }
}
