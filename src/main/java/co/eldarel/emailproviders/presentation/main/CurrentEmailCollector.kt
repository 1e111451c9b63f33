/*
 * Copies each emitted email address into the view model's current email state.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.flow.FlowCollector

class CurrentEmailCollector(private val viewModel: MainViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel._currentEmail.value = value
    }
}
