package co.eldarel.emailproviders.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch

open class BaseViewModel : ViewModel() {

    private val _indicatorEvent = MutableSharedFlow<IndicatorState>()
    val indicatorEvent: Flow<IndicatorState>
        get() = _indicatorEvent

    // A failure of the flow ends it and reaches the screen as an Error event.
    fun <T> catchFlow(flow: Flow<T>): Flow<T> =
        flow.catch { _indicatorEvent.emit(IndicatorState.Error(it.message)) }
}
