/*
 * Copies each emitted flag, whether the current inbox is private, into view model state.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.flow.FlowCollector

class PrivateInboxCollector(private val viewModel: MainViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._isCurrentEmailPrivate.value = value
    }
}
