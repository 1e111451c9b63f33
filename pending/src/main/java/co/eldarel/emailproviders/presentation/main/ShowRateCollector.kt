package co.eldarel.emailproviders.presentation.main

class ShowRateCollector(private val viewModel: MainViewModel) {
    /**
     * The invoke operator lets callers use this object like a function.
     */
    suspend operator fun invoke(value: Boolean) {
        viewModel._showRate.value = value
    }
}
