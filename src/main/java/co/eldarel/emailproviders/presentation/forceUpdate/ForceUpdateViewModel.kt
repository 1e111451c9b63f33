/*
 * Drives the update prompt screen. It reads the force flag, message and store address from
 * navigation arguments once, at construction. It exposes the flag and message as read-only state
 * and emits a one-off event with the address when update is tapped. Close and skip both hand
 * control to the navigator for the main screen, while the screen must open the store itself when
 * it gets the event.
 */
package co.eldarel.emailproviders.presentation.forceUpdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.navigation.AppNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForceUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: AppNavigator
) : BaseViewModel() {

        private val storeUrl: String =
            savedStateHandle.get<String>(ARG_STORE_URL) ?: DEFAULT_STORE_URL

        /**
         * A missing flag defaults to true, so absent arguments show the forced variant with an
         * empty message.
         */
        private val _uiState = MutableStateFlow(
            UiState(
                isForceUpdate = savedStateHandle.get<Boolean>(ARG_IS_FORCE_UPDATE) ?: true,
                updateMessage = savedStateHandle.get<String>(ARG_UPDATE_MESSAGE) ?: ""
            )
        )

        val uiState: StateFlow<UiState> = _uiState.asStateFlow()

        /**
         * The buffered channel holds events until they are collected and hands each one to a
         * single collector, so unlike state it is not replayed.
         */
        private val _event = Channel<Event>(Channel.BUFFERED)
        val event: Flow<Event> = _event.receiveAsFlow()

        fun onCloseClick() {
            appNavigator.navigateForceUpdateToMain()
        }

        fun onSkipClick() {
            appNavigator.navigateForceUpdateToMain()
        }

        fun onUpdateClick() {
            // Send can suspend when the buffer is full, so it runs in a coroutine.
            viewModelScope.launch {
                _event.send(Event.OpenPlayStore(storeUrl = storeUrl))
            }
        }

    data class UiState(
        val isForceUpdate: Boolean,
        val updateMessage: String
    )

    sealed class Event {
        data class OpenPlayStore(val storeUrl: String) : Event()
    }

    companion object {
        private const val ARG_IS_FORCE_UPDATE = "isForceUpdate"
        private const val ARG_UPDATE_MESSAGE = "updateMessage"
        private const val ARG_STORE_URL = "storeUrl"
        private const val DEFAULT_STORE_URL =
            "https://play.google.com/store/apps/details?id=co.eldarel.emailproviders"
    }
}
