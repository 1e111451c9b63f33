/*
 * Holds the navigation state shared by the app's screens and sends navigation requests on to
 * AppNavigator. Tab changes follow one path: accept emits a UIAction into a shared flow, a
 * collector started in init passes each action to transform, and handleSetCurrentTab writes the
 * new UIState. Premium status is collected for the life of the model. Each non-premium emission
 * opens the premium screen, and each premium emission selects the Home tab.
 */
package co.eldarel.emailproviders.presentation.navgitaion

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.presentation.main.MainFragment
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.navigation.AppNavigator
import co.eldarel.emailproviders.util.Event
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class NavigationViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val application: Application,
    private val appNavigator: AppNavigator,
    private val premiumDataStore: PremiumDataStore
) : BaseViewModel() {

    private lateinit var reviewInfo: ReviewInfo
    var isReady = false
        private set

    private val _navigateBack = MutableLiveData<Event<Unit>>()

    private val _uiStateEvent = MutableStateFlow(UIState())

    /**
     * Starts on Home, with a title taken from string resources when the model is built.
     */
    private val _currentMenuTab =
        MutableStateFlow(
            MenuTab(
                "Home",
                ContextCompat.getString(context, R.string.home),
                R.drawable.ic_menu_home
            )
        )

    private val _isPremium = MutableStateFlow(false)
    val isPremium = _isPremium.asStateFlow()

    val currentMenuTab: StateFlow<MenuTab> = _currentMenuTab
    val navigateBack: LiveData<Event<Unit>> = _navigateBack
    val uiState: StateFlow<UIState> = _uiStateEvent

    data class UIState(val tab: MainFragment.Tab = MainFragment.Tab.Home)

    sealed class UIAction {
        data class SetCurrentTab(val tab: MainFragment.Tab) : UIAction()
    }

    private val _actionEvent = MutableSharedFlow<UIAction>()

    init {
        // Collection begins here, so actions sent by accept are handled in the order they are
        // emitted.
        _actionEvent
            .map { transform(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Runs for every status emission, not just the first, so the premium screen opens
            // again whenever the status becomes false.
            premiumDataStore.getPremiumStatus().collect { isPremium ->
                Log.d("MainViewModel", "Splash Premium updated: $isPremium")
                _isPremium.value = isPremium
                if (!isPremium) {
                    onPremiumFragment()
                } else {
                    accept(UIAction.SetCurrentTab(MainFragment.Tab.Home))
                }
            }
        }
    }

    fun popToMainFragment() {
        appNavigator.popToMainFragment()
    }

    private val manager = ReviewManagerFactory.create(application)

    private fun handleSetCurrentTab(action: UIAction.SetCurrentTab) {
        // Reads the state, copies it and retries until no other thread has replaced the state in
        // between, so a concurrent update is not overwritten by a stale copy.
        do {
            val oldState = _uiStateEvent.value
            val newState = oldState.copy(tab = action.tab)
        } while (!_uiStateEvent.compareAndSet(oldState, newState))
    }

    internal fun transform(action: UIAction) {
        when (action) {
            is UIAction.SetCurrentTab -> handleSetCurrentTab(action)
        }
    }

    /**
     * UNDISPATCHED starts emit on the caller's thread at once. The shared flow has no buffer, so
     * the coroutine may suspend until the collector takes the action and then resume on Default.
     * The returned Job lets callers wait for the emission.
     */
    fun accept(action: UIAction): Job =
        viewModelScope.launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            _actionEvent.emit(action)
        }

    fun setCurrentMenuTab(menuTab: MenuTab) {
        // StateFlow ignores a tab equal to the current one, so collectors are not notified again
        // for the same tab.
        viewModelScope.launch(Dispatchers.Default) {
            _currentMenuTab.emit(menuTab)
        }
    }

    fun launchReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        // The ReviewInfo arrives asynchronously. A failed request is dropped without a retry, and
        // no review flow is shown.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }

    fun popToBackStack() {
        appNavigator.popBackStack()
    }

    fun onGoBackClicked() {
        Log.d("currentNavId", "onGoBackClicked")
        // Wrapping the signal in Event lets observers consume it once. LiveData.value must be set
        // on the main thread.
        _navigateBack.value = Event(Unit)
    }

    fun onPremiumFragment() {
        appNavigator.navigateToPremiumFragment()
    }

    fun onLanguageSettingsClicked() {
        appNavigator.navigateToLanguageSettings()
    }

    fun onVerifyDomainClicked(domain: String) {
        appNavigator.navigateToVerifyDomain(domain)
    }

    fun onPrivacyPolicyClicked() {
        appNavigator.navigateToPrivacyPolicy()
    }

    fun onBlankFragmentClicked() {
        appNavigator.navigateToBlankAdsFragment()
    }

    fun onTermsOfUseClicked() {
        appNavigator.navigateToTermsOfUse()
    }
}
