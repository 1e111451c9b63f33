/*
 * Turns each Preferences snapshot it receives into the private-email flag, using false when the
 * key is unset, and passes that Boolean on to the wrapped downstream collector.
 */
package co.eldarel.emailproviders.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SelectedEmailDataStoreCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[SelectedEmailDataStore.SELECTED_EMAIL_PRIVATE_KEY] ?: false
        )
    }
}
