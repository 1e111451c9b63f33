/*
 * Writes each reported connectivity value into the view model's connection state.
 */
package co.eldarel.emailproviders.presentation.main

class InternetConnectionCollector(private val viewModel: MainViewModel) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        viewModel._isConnected.value = value
    }
}
