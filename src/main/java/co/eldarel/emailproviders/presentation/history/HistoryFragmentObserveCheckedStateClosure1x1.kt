/*
 * For each string the flow emits, refreshes the fragment adapter's checked state; the emitted
 * value itself is never read.
 */
package co.eldarel.emailproviders.presentation.history

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryFragmentObserveCheckedStateClosure1x1(
    private val fragment: HistoryFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.appEmailAdapter.refreshCheckedState()
    }
}
