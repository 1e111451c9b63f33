/*
 * Turns default-network callbacks into a cold Flow of connectivity states. Each collection
 * registers its own callback. Availability emits true, capability changes emit whether the network
 * is validated, and loss or unavailability emits false. Cancelling the collector unregisters that
 * callback.
 */
package co.eldarel.emailproviders.repository.internetConnectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.getSystemService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AndroidConnectivityObserver(
    private val context: Context
) : ConnectivityObserver {

    /**
     * The non-null assertion makes construction throw if the service lookup returns null.
     */
    private val connectivityManager =
        context.getSystemService<ConnectivityManager>()!!

    override fun isConnecte(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                trySend(true)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)

                // Checks validation, not mere availability, so onAvailable may emit true and this
                // may then emit false.
                val hasInternet = networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
                trySend(hasInternet)
            }

            override fun onLost(network: Network) {
                super.onLost(network)

                trySend(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()

                trySend(false)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until the collector cancels, then unregisters the callback so it is not left
        // registered.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
