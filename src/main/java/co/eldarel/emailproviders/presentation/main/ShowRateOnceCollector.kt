/*
 * Logs each value and emits it into the view model's show-rate-once flow, where emit may suspend.
 */
package co.eldarel.emailproviders.presentation.main

class ShowRateOnceCollector(private val viewModel: MainViewModel) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(value: Boolean) {
        android.util.Log.d("SHOWRATEVM", "ONCEVM $value")
        viewModel._showRateOnce.emit(value)
    }
}
