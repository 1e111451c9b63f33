/*
 * Holds the AI assistant screen's selected tab and its current menu tab as state flows. Callers
 * send actions through accept, which emits them on a shared flow from an IO coroutine. A collector
 * started in init passes each action to transform, which updates the UI state. The menu tab skips
 * this path and is set directly.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.navigation

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment.Tab
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AiNavigationViewModel @Inject constructor(
    @ApplicationContext val context: Context,
) : BaseViewModel() {

    private val _uiStateEvent = MutableStateFlow(UIState())
    /**
     * Starts on a Home entry whose label is read from string resources through the application
     * context.
     */
    private val _currentMenuTab = MutableStateFlow(
        MenuTab(
            "Home", ContextCompat.getString(context, R.string.home), R.drawable.ic_menu_home
        )
    )
    private val _actionEvent = MutableSharedFlow<UIAction>()

    init {
        // Runs for the view model's lifetime, handing actions to transform in the order they were
        // emitted.
        _actionEvent
            .map { transform(it) }
            .launchIn(viewModelScope)
    }

    private fun handleSetCurrentTab(tab: UIAction.SetCurrentTab) {
        _uiStateEvent.update { it.copy(tab = tab.tab) }
    }

    internal fun transform(action: UIAction) {
        // A new UIAction subtype needs its own branch here.
        when (action) {
            is UIAction.SetCurrentTab -> handleSetCurrentTab(action)
        }
    }

    /**
     * Returns the launched Job so a caller can wait for the emission or cancel it.
     */
    fun accept(action: UIAction): Job {
        return viewModelScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            _actionEvent.emit(action)
        }
    }

    /** The tab's changes only: a collector skips the current tab (Write at start), so main opens on its own tab. */
    val uiState: Flow<UIState> get() = _uiStateEvent.drop(1)
    fun getCurrentMenuTab(): StateFlow<MenuTab> = _currentMenuTab
    /**
     * A value equal to the current one is not emitted again, since StateFlow skips equal values.
     */
    fun setCurrentMenuTab(menuTab: MenuTab) {
        viewModelScope.launch {
            _currentMenuTab.emit(menuTab)
        }
    }

    sealed class UIAction {
        data class SetCurrentTab(val tab: Tab) : UIAction()
    }

    data class UIState(
        val tab: Tab = Tab.Write,
    )


}
