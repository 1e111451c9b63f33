/*
 * A cold Boolean flow over a Preferences flow: collecting it collects the upstream through
 * SelectedEmailDataStoreCollector, so each snapshot yields exactly one flag value.
 */
package co.eldarel.emailproviders.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedEmailDataStoreSpecialInlinedMapClosure2(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SelectedEmailDataStoreCollector(collector))
    }
}
