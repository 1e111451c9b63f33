/*
 * Declares one method that reports connectivity as a Flow of Boolean values.
 */
package co.eldarel.emailproviders.repository.internetConnectivity;

import kotlinx.coroutines.flow.Flow;

public interface ConnectivityObserver {
    Flow<Boolean> isConnecte();
}
