package co.eldarel.emailproviders.repository.internetConnectivity;

import flow.Flow;

public interface ConnectivityObserver {
    Flow<Boolean> isConnecte();
}
