/*
 * Forwards each value into the view model's show-rate state.
 */
package co.eldarel.emailproviders.presentation.main

class ShowRateCollector(private val viewModel: MainViewModel) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        viewModel._showRate.value = value
    }
}
