/*
 * Forwards each emitted list of domain strings unchanged into the view model's _domains flow.
 */
package co.eldarel.emailproviders.presentation.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelFetchDomainsClosure1x1(
    private val viewModel: MainViewModel
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        viewModel._domains.emit(value)
    }
}
