/*
 * Backs a contact screen by exposing state flows for email sending, premium status, connectivity,
 * pager positions and remote settings. Setup in init starts connectivity tracking and follows the
 * premium flag. getSettings fetches settings remotely and hands usable ones to saveSettingsToDb.
 * getSettingsFromDB passes this view model to SettingsFromDbCollector. sendEmail moves
 * emailSendState from Idle to Loading and then to Success or Error, and resetEmailSendState
 * returns it to Idle.
 */
package co.eldarel.emailproviders.presentation.contactUs

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.AttachmentFile
import co.eldarel.emailproviders.model.EmailSendState
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.repository.SettingsRepository
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofit
import co.eldarel.emailproviders.util.annotations.SpringApiRetrofit
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ContactViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    @FirebaseRetrofit val settingsRepository: SettingsRepository,
    @SpringApiRetrofit private val springRepository: SpringCreateEmailRepository,
    private val connectivityObserver: ConnectivityObserver,
    internal val settingsApiDbRepository: SettingsApiDbRepository,
    private val premiumDataStore: PremiumDataStore
) : BaseViewModel() {
    /**
     * Internal rather than private, so code elsewhere in the module can write it directly.
     */
    internal val _emailSendState = MutableStateFlow<EmailSendState>(EmailSendState.Idle)
    val emailSendState: StateFlow<EmailSendState> = _emailSendState.asStateFlow()
    private val _isPremium = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = _isPremium.asStateFlow()
    private val _contactViewPager = MutableStateFlow(0)
    private val _currentPageState = MutableStateFlow(0)
    private val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected
    /**
     * Starts with all eight fields empty until settings arrive from the network or the database.
     */
    internal val _settingsApi = MutableStateFlow(
        SettingsApi(
            "", "", "", "", "",
            "", "", ""
        )
    )

    /**
     * Connectivity tracking starts first. The premium value is read once before collecting,
     * because collect only receives later emissions and suspends for as long as the flow stays
     * active.
     */
    init {
        checkInternetConnection()
        viewModelScope.launch {
            _isPremium.value = premiumDataStore.getPremiumStatusSync()
            premiumDataStore.premiumStatus.collect { _isPremium.value = it }
        }
    }

    val contactViewPager: StateFlow<Int>
        get() = _contactViewPager

    val currentPageState: StateFlow<Int>
        get() = _currentPageState

    val settingsApi: StateFlow<SettingsApi>
        get() = _settingsApi

    private var connectivityJob: Job? = null

    fun checkInternetConnection() {
        // Cancelling the earlier job stops repeated calls from leaving several collectors writing
        // to _isConnected at once.
        connectivityJob?.cancel()
        connectivityJob = viewModelScope.launch(Dispatchers.IO) {
            connectivityObserver.isConnecte().collectLatest {
                _isConnected.value = it
            }
        }
    }

    /**
     * Returns a fixed message on malformed input instead of throwing, so a caller cannot tell that
     * message apart from a string that really decodes to it.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun decodeBase64(encodedString: String): String {
        return try {
            String(Base64.decode(encodedString), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            "Invalid Base64 string"
        }
    }

    fun getSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission with an empty requestTime is skipped, so only responses that carry a
            // request time are saved.
            settingsRepository.getAllSettings().collect {
                if (it.requestTime != "")
                    saveSettingsToDb(it)
            }
        }

    }

    fun getSettingsFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsApiDbRepository.getAllSettingsApiDb().collect(SettingsFromDbCollector(this@ContactViewModel))
        }
    }

    fun resetEmailSendState() {
        _emailSendState.value = EmailSendState.Idle
    }

    /**
     * Calls the two-argument saveSettingsToDb with this view model, not itself, on the IO
     * dispatcher.
     */
    fun saveSettingsToDb(settingsApi: SettingsApi) {
        viewModelScope.launch(Dispatchers.IO) {
            saveSettingsToDb(settingsApi, this@ContactViewModel)
        }
    }

    fun sendEmail(
        from: String,
        subject: String,
        text: String,
        attachmentFilePaths: List<AttachmentFile>? = null
    ) {
        // Set before launching, so observers see Loading at once rather than after the coroutine
        // starts.
        _emailSendState.value = EmailSendState.Loading
        viewModelScope.launch {
            springRepository.sendEmail(from, subject, text, attachmentFilePaths)
                .collect { result ->
                    result.onSuccess {
                        _emailSendState.value = EmailSendState.Success
                    }.onFailure { exception ->
                        _emailSendState.value = EmailSendState.Error(exception.message ?: "Unknown error occurred")
                    }
                }
        }
    }

    /**
     * Emitting to a MutableStateFlow never suspends. A page equal to the current value does not
     * notify collectors again.
     */
    fun setCurrentPageState(currentPage: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _currentPageState.emit(currentPage)
        }
    }

    /**
     * Same rule as currentPageState: repeating the current page number does not notify collectors.
     */
    fun setUpCurrentContactViewPager(page: Int) {
        viewModelScope.launch {
            _contactViewPager.emit(page)
        }
    }
}
