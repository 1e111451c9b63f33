/*
 * Holds the state shared by the main mail screens: the selected address and its messages, flags
 * for dialogs, buttons and layout, premium status, language, theme and notification settings, and
 * banner, native and interstitial ads. Most UI actions launch a coroutine in viewModelScope that
 * emits one value into a private MutableStateFlow, and views read it through the read-only
 * property beside it. The init block starts the long-running sources: DataStore collectors for the
 * selected address and premium status, a SharedPreferences listener for language, a connectivity
 * collector, database reads for settings and custom ads, a purchase collector and the local email
 * migration. The switch-state listener is registered later in the same block. onCleared undoes
 * this: it closes the billing client, unregisters both preference listeners and destroys every ad
 * view the class holds.
 */
package co.eldarel.emailproviders.presentation.main

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.model.auth.PremiumInfoDto
import co.eldarel.emailproviders.model.mail.AppEmailResponse
import co.eldarel.emailproviders.repository.AdsRepository
import co.eldarel.emailproviders.repository.DomainRepository
import co.eldarel.emailproviders.repository.MessageRepository
import co.eldarel.emailproviders.repository.SingleMessageRepository
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository
import co.eldarel.emailproviders.repository.databse.UserCredantialRepository
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository
import co.eldarel.emailproviders.repository.iap.BillingRepository
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore
import co.eldarel.emailproviders.repository.impl.SettingsManager
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver
import co.eldarel.emailproviders.repository.mailRepository.MailRepository
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofit
import co.eldarel.emailproviders.util.annotations.SpringApiRetrofit
import co.eldarel.emailproviders.util.getActivity
import co.eldarel.emailproviders.util.getSecretStringTempMail
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val savedStateHandle: SavedStateHandle,
    @EmailRetrofit private val repository: MessageRepository,
    @EmailRetrofit private val domainRepositroy: DomainRepository,
    @EmailRetrofit private val singleMessageRepository: SingleMessageRepository,
    @SpringApiRetrofit private val createCustomEmailRepository: SpringCreateEmailRepository,
    private val connectivityObserver: ConnectivityObserver,
    @FirebaseRetrofit private val adsRepository: AdsRepository,
    private val customAdsApiDbRepository: CustomAdsApiDbRepository,
    private val settingsApiDbRepository: SettingsApiDbRepository,
    private val billingRepository: BillingRepository,
    internal val premiumDataStore: PremiumDataStore,
    private val settingsManager: SettingsManager,
    internal val imeiAuthRepository: ImeiAuthRepository,
    private val selectedEmailDataStore: SelectedEmailDataStore,
    internal val mailRepository: MailRepository,
    private val privateEmailsRepository: PrivateEmailsRepository,
    internal val userCredentialRepository: UserCredantialRepository,
) : BaseViewModel() {

    companion object {
        private const val TAG = "MainViewModel"
    }

    /**
     * Counts calls to shouldShowAd; only its parity matters, and it lives only as long as this
     * ViewModel.
     */
    private var adCounter = 0
    /**
     * The interstitial that is ready to show. loadInterstitialAd's onAdLoaded sets it, and every
     * failure or dismissal callback clears it, so showInterstitialAd treats null as nothing ready.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Text status of the interstitial: "google" once loaded, "showing", "dismissed", or a message
     * that starts with "fail: " or "failed to show: ". The writes use postValue, so they may come
     * from any thread.
     */
    private val _interstitialAdStatus = MutableLiveData<String>()
    val interstitialAdStatus: LiveData<String> get() = _interstitialAdStatus
    private val _isInterstitialAdReady = MutableLiveData<Boolean>(false)
    val isInterstitialAdReady: LiveData<Boolean> get() = _isInterstitialAdReady

    /**
     * Built once at construction and reused for every banner load in loadBannerAd. The
     * interstitial and native loaders build a fresh request each time instead.
     */
    private val _adRequest = MutableStateFlow(AdRequest.Builder().build())
    val adRequest: StateFlow<AdRequest> = _adRequest

    /**
     * The current banner AdView. loadBannerAd destroys the old one before replacing it, and
     * onCleared destroys the last one.
     */
    private val _adView = MutableStateFlow<AdView?>(null)
    val adView: StateFlow<AdView?> = _adView

    /**
     * The Unity Ads banner from initBannerAd. The previous banner is destroyed before a new one is
     * posted here.
     */
    private val _bannerView = MutableLiveData<BannerView?>()
    val bannerView: LiveData<BannerView?> get() = _bannerView

    /**
     * init seeds this from premiumDataStore.getPremiumStatusSync, then PremiumStatusCollector
     * receives every premiumStatus emission. Both banner loaders read its current value and do
     * nothing while it is true.
     */
    internal val _isPremium = MutableStateFlow(false)
    val isPremium = _isPremium.asStateFlow()

    internal val _premiumInfo = MutableStateFlow<PremiumInfoDto?>(null)
    val premiumInfo = _premiumInfo.asStateFlow()

    private val _tryPremiumTrialBtn = MutableStateFlow<Boolean>(true)
    val tryPremiumTrialBtn = _tryPremiumTrialBtn.asStateFlow()

    private val _submitPremiumBtn = MutableStateFlow<Boolean>(true)
    val submitPremiumBtn = _submitPremiumBtn.asStateFlow()

    /**
     * Night mode lives under "NightMode" in this file. init reads it with a false default, and
     * saveNightModePreference writes both this preference and the LiveData.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)

    val _isNightModeOn = MutableLiveData<Boolean>()
    val isNightModeOn: LiveData<Boolean> get() = _isNightModeOn

    val _nativeAdState = MutableStateFlow<Boolean>(false)
    val nativeAdState: StateFlow<Boolean> get() = _nativeAdState

    private val _nativeAd = MutableLiveData<NativeAd?>()
    val nativeAd: LiveData<NativeAd?> get() = _nativeAd

    val _nativeAdStateDetails = MutableStateFlow<Boolean>(false)
    val nativeAdStateDetails: StateFlow<Boolean> get() = _nativeAdStateDetails

    private val _nativeAdDetials = MutableLiveData<NativeAd?>()
    val nativeAdDetails: LiveData<NativeAd?> get() = _nativeAdDetials

    /**
     * Integer sub-screen state, set only through setUpState and starting at 0.
     */
    private val _subState = MutableStateFlow(0)
    val subState get() = _subState.asStateFlow()

    /**
     * Both billing lists are shared lazily. The upstream is collected only from the first
     * subscriber onward, and the value stays null until the repository emits, so observers must
     * read null as not loaded yet rather than as empty.
     */
    val purchases: StateFlow<List<Purchase>?> =
        billingRepository.purchasesState
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val productDetails: StateFlow<List<ProductDetails>?> =
        billingRepository.productDetailsState
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The same product-details source is passed through MainViewModelSpecialInlinedMapClosure and
     * then shared the same lazy way, starting at null.
     */
    val productDetailsDataFlow =
        MainViewModelSpecialInlinedMapClosure(billingRepository.productDetailsState)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _aboutUsPageState = MutableStateFlow(0)
    val aboutUsPageState get() = _aboutUsPageState.asStateFlow()

    /**
     * bannersState and bannerState expose this same flow. loadBannerAd builds a banner only while
     * it is true; bannerShown and showBanner both set it to true, and hideBanner sets it to false.
     */
    private val _bannersState = MutableStateFlow(false)
    val bannersState get() = _bannersState.asStateFlow()
    val bannerState: StateFlow<Boolean> get() = _bannersState

    /**
     * Starts on the home destination; setUpCurrentNavId replaces it with any destination id.
     */
    private val _currentNavId = MutableStateFlow(R.id.nav_home)
    val currentNavId get() = _currentNavId.asStateFlow()

    private val _deleteAbleEmail = MutableStateFlow("")
    val deleteAbleEmail: StateFlow<String> get() = _deleteAbleEmail

    /**
     * This dialog flag and the two below are opened and closed only by the matching open and close
     * methods further down.
     */
    private val _requestLimitDialogState = MutableStateFlow(false)
    val requestLimitDialogState = _requestLimitDialogState.asStateFlow()

    private val _deletEmailDialogState = MutableStateFlow(false)
    val deleteEmailDialogState: StateFlow<Boolean> get() = _deletEmailDialogState

    private val _createRandomDialogState = MutableStateFlow(false)
    val createRandomDialogState: StateFlow<Boolean> get() = _createRandomDialogState

    private val _mainFragmentBottomNavVisabilityState = MutableStateFlow(true)
    val mainFragmentBottomNavVisabilityState get() = _mainFragmentBottomNavVisabilityState.asStateFlow()

    private val _fullEmail = MutableStateFlow("")
    val fullEmail: StateFlow<String> get() = _fullEmail

    private val _mainNewLayoutState = MutableStateFlow(true)
    val mainNewLayoutState: StateFlow<Boolean> get() = _mainNewLayoutState

    private val _detailsFragment = MutableStateFlow(false)
    val detailsFragment: StateFlow<Boolean> get() = _detailsFragment

    private val _rateFragment = MutableStateFlow(false)
    val rateFragmentState get() = _rateFragment.asStateFlow()
    val rateFragment: StateFlow<Boolean> get() = _rateFragment

    private val _currentPageState = MutableStateFlow(0)
    val currentPageState get() = _currentPageState.asStateFlow()

    /**
     * Nullable tab state, null until something writes the public mutable flow.
     */
    val _asdPageState = MutableStateFlow<MainFragment.Tab?>(null)
    val adsPageState = _asdPageState.asStateFlow()

    private val _openMenuState = MutableStateFlow(false)
    val openMenuState get() = _openMenuState.asStateFlow()

    /**
     * Starts with all eight fields empty. getSettingsFromDB hands each database emission to its
     * closure.
     */
    val _settingsApi =
        MutableStateFlow(SettingsApi("", "", "", "", "", "", "", ""))
    val settingsApi get() = _settingsApi.asStateFlow()

    private val _deleteButtonState = MutableStateFlow(true)
    val deleteButtonState: StateFlow<Boolean> get() = _deleteButtonState

    /**
     * Language is kept in the "status_app" file. The getString default is an empty string, so the
     * initial flow value is never null when the key is missing.
     */
    val sharedPreffLanguage: SharedPreferences =
        context.getSharedPreferences("status_app", Context.MODE_PRIVATE)
    val _currentLanguage = MutableStateFlow(sharedPreffLanguage.getString("LANGUAGE", "")!!)
    val currentLanguage get() = _currentLanguage.asStateFlow()

    // Keeps the current language in sync with the "LANGUAGE" preference
    private val sharedPreffLanugageListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "LANGUAGE") {
                // Changes to any other key in "status_app" are ignored. The update runs in
                // MainViewModelSharedPreffLanugageListenerClosure1x1 on the IO dispatcher, not on
                // the main thread where SharedPreferences delivers change callbacks.
                viewModelScope.launch(Dispatchers.IO, block = MainViewModelSharedPreffLanugageListenerClosure1x1(this))
            }
        }

    /**
     * The address and its private flag are written by CurrentEmailCollector and
     * PrivateInboxCollector in init, and fetchDataModels reads both when deciding where to fetch
     * from.
     */
    val _currentEmail = MutableStateFlow("")
    val currentEmail = _currentEmail.asStateFlow()
    val _isCurrentEmailPrivate = MutableStateFlow(false)
    val isCurrentEmailPrivate = _isCurrentEmailPrivate.asStateFlow()

    /**
     * Starts false. init calls fetchDomains only if this already reads true when that line runs.
     */
    val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected

    private val _isInternateConnected = MutableStateFlow(false)
    val isinternateConnected: StateFlow<Boolean> get() = _isInternateConnected

    private val _userCredantialSize = MutableStateFlow(0)
    val userCredantialsSize = _userCredantialSize.asStateFlow()

    val _showRate = MutableStateFlow(false)
    val showRate = _showRate.asStateFlow()

    val _showRateOnce = MutableStateFlow(false)
    val showRateOnce = _showRateOnce.asStateFlow()

    /**
     * Starts at 1. getRandomValue sets it to 0 on about one call in ten and to 1 otherwise.
     */
    private val _rateDialogInt = MutableStateFlow(1)
    val rateDialog = _rateDialogInt.asStateFlow()

    private val _isDraggableState = MutableStateFlow(true)
    val isDraggableState: StateFlow<Boolean> get() = _isDraggableState

    private val _adsType = MutableStateFlow("")
    val adsType: StateFlow<String> get() = _adsType

    /**
     * Both ad lists are typed as List<Any>, so consumers must check element types themselves. Each
     * starts empty.
     */
    private val _customAds = MutableStateFlow<List<Any>>(emptyList())
    val customAds: StateFlow<List<Any>> get() = _customAds
    val _customApiAdsDb = MutableStateFlow<List<Any>>(emptyList())
    val customApiAdsDb: StateFlow<List<Any>> get() = _customApiAdsDb

    private val _doneButtonState = MutableStateFlow(true)
    val doneButtonState: StateFlow<Boolean> get() = _doneButtonState

    private val _btnRefreshSate = MutableStateFlow(true)
    val btnRefreshState: StateFlow<Boolean> get() = _btnRefreshSate

    val sharedPrefSwitchState: SharedPreferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * The switch state comes from the "settings" file with a true default. The listener below
     * keeps it in step with later writes.
     */
    val _switchBtnState =
        MutableStateFlow(sharedPrefSwitchState.getBoolean("switchState", true))
    val switchBtnState get() = _switchBtnState.asStateFlow()

    // Keeps the switch state in sync with the "switchState" preference
    private val switchBtnStatePreferencesChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == "switchState") {
                // Reads the new value from the preferences object passed to the callback, again
                // with a true default. The enable and disable notification methods reach the UI
                // through this path; they never set the flow themselves.
                _switchBtnState.value = preferences.getBoolean("switchState", true)
            }
        }

    private val _detailsFragmentState = MutableStateFlow(true)
    val detailsFragmentState: StateFlow<Boolean> get() = _detailsFragmentState

    private val _randomBtnState = MutableStateFlow(true)
    val randomBtnState: StateFlow<Boolean> get() = _randomBtnState

    /**
     * No replay and no buffer: a toast text reaches only collectors that are active when it is
     * emitted, and it is lost if there are none.
     */
    private val _toastMessage = MutableSharedFlow<String>()
    val toastMessage: SharedFlow<String> = _toastMessage

    private val _createCusotmMail = MutableStateFlow("")
    val createCustomMail: StateFlow<String> get() = _createCusotmMail

    /**
     * Filled by MainViewModelSetSingleMessageDataModelClosure1x1 from setSingleMessageDataModel.
     * It starts as an empty MyDataModel, not null.
     */
    val _myDataModelSingleMessage = MutableStateFlow<MyDataModel>(MyDataModel())
    val myDataModelSingleMessage: StateFlow<MyDataModel> get() = _myDataModelSingleMessage

    val _domains = MutableStateFlow<List<String>>(emptyList())
    val domains get() = _domains.asStateFlow()

    /**
     * dataModelList and dataModelsList are two views of this same list. getDetailsDataModel
     * searches it by id.
     */
    val _dataModelsList = MutableStateFlow<List<MyDataModel>>(emptyList())
    val dataModelList get() = _dataModelsList.asStateFlow()
    val dataModelsList: StateFlow<List<MyDataModel>> get() = _dataModelsList

    /**
     * Starts Idle. migrateLocalEmails sets Loading before it collects and Error when collection
     * throws. The type is nullable, so observers must also accept null.
     */
    val _migrationState = MutableStateFlow<MigrationState?>(MigrationState.Idle)
    val migrationState = _migrationState.asStateFlow()

    /**
     * States for the local email migration. Success carries the server response; Error carries a
     * message.
     */
    sealed class MigrationState {
        data object Idle : MigrationState()
        data object Loading : MigrationState()
        data class Success(val response: AppEmailResponse) : MigrationState()
        data class Error(val message: String) : MigrationState()
    }

    /**
     * Message count, written only by setUpDataModelSize.
     */
    private val _dataModelSize = MutableStateFlow(0)
    val dataModelSize: StateFlow<Int> = _dataModelSize.asStateFlow()

    /**
     * Backed by SavedStateHandle under "selectedEmailId", so the value survives process
     * recreation. It reads -1 until setSelectedEmailId stores an id.
     */
    private val _selectedEmailId = savedStateHandle.getStateFlow("selectedEmailId", -1)
    val selectedEmailId: StateFlow<Int> = _selectedEmailId

    private val _detailsDataModel = MutableStateFlow<MyDataModel?>(null)
    val detailsDataModel = _detailsDataModel.asStateFlow()
    /**
     * LiveData views of detailsDataModel and isPremium. asLiveData collects the source only while
     * the LiveData has active observers.
     */
    val selectedEmail: LiveData<MyDataModel?> = detailsDataModel.asLiveData()
    val isProMode: LiveData<Boolean> = isPremium.asLiveData()

    init {
        // Reads the stored theme, defaulting to false, before any coroutine is launched.
        _isNightModeOn.value = sharedPreferences.getBoolean("NightMode", false)

        // Both database reads launch on IO and return at once. The flows they feed keep their
        // initial values until the first rows arrive.
        fetchCustomAdsAPiFromDB()
        getSettingsFromDB()

        // The listener is held in a field because SharedPreferences keeps registered listeners
        // only through weak references, so a lambda with no strong reference could stop firing.
        // onCleared unregisters it.
        sharedPreffLanguage.registerOnSharedPreferenceChangeListener(sharedPreffLanugageListener)

        // Migration and collection run in one coroutine, so old preference data is moved into the
        // DataStore before the first selected address is read. collect does not return while the
        // store keeps emitting, so nothing placed after it would run.
        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.migrateFromSharedPreferences(context)
            selectedEmailDataStore.selectedEmail.collect(CurrentEmailCollector(this@MainViewModel))
        }

        // Runs in its own coroutine because the collect above suspends indefinitely.
        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.isSelectedEmailPrivate.collect(PrivateInboxCollector(this@MainViewModel))
        }

        // Starts the single connectivity collector; checkInternetConnection cancels any earlier
        // one.
        checkInternetConnection()

        // The switch listener is registered here, after connectivity starts, and is also held in a
        // field for the same weak-reference reason.
        sharedPrefSwitchState.registerOnSharedPreferenceChangeListener(
            switchBtnStatePreferencesChangeListener
        )
        // The check reads the flag as it stands at this moment of construction.
        if (isConnected.value) {
            try {
                fetchDomains()
            } catch (e: Exception) {
                Log.d("MainViewModel", e.message.toString())
            }
        }

        // Seeds isPremium with the stored status; the premiumStatus collector launched below
        // handles every later change.
        viewModelScope.launch {
            _isPremium.value = premiumDataStore.getPremiumStatusSync()
        }

        // Both start at construction: the purchase collector on IO, and the migration, which first
        // sets migrationState to Loading.
        checkPremium()
        migrateLocalEmails()

        viewModelScope.launch {
            premiumDataStore.premiumStatus.collect(PremiumStatusCollector(this@MainViewModel))
        }
        viewModelScope.launch {
            // collectLatest cancels a handler still running for an older value when a newer rate
            // flag arrives. The same holds for the rate-once flag below.
            settingsManager.showRateFlow.collectLatest(ShowRateCollector(this@MainViewModel))
        }
        viewModelScope.launch {
            settingsManager.showRateOnceFlow.collectLatest(ShowRateOnceCollector(this@MainViewModel))
        }
    }

    /**
     * These three fields are declared after init, so they are initialized only after the init
     * block has run. Code reached synchronously from init must not touch them.
     */
    val _myDataModel = MutableStateFlow<MyDataModel>(MyDataModel())
    val myDataModel get() = _myDataModel.asStateFlow()

    /**
     * Attachment URLs and file names. The setters below store the given lists without copying
     * them.
     */
    val _attachmentUrl = MutableStateFlow(arrayListOf<String>())
    val attachmentUrl get() = _attachmentUrl.asStateFlow()

    val _attachmentFiles = MutableStateFlow(arrayListOf<String>())
    val attachmentFiles get() = _attachmentFiles.asStateFlow()

    /**
     * Collects purchase states on IO and passes each list to CheckPremiumCollector. collectLatest
     * drops the handling of an older list when a newer one arrives.
     */
    private fun checkPremium() {
        viewModelScope.launch(Dispatchers.IO) {
            billingRepository.getPurchasesState()
                .collectLatest(CheckPremiumCollector(this@MainViewModel))
        }
    }

    /**
     * Collects default emails on the main-dispatched scope and passes each emission to
     * MainViewModelFetchDefaultEmailsClosure1x1.
     */
    internal fun fetchDefaultEmails() {
        viewModelScope.launch {
            mailRepository.getDefaultEmails().collect(MainViewModelFetchDefaultEmailsClosure1x1(this@MainViewModel))
        }
    }

    /**
     * Suspends until the inbox flow completes. Each emission and onFetched go to
     * MainViewModelFetchPrivateInboxClosure3; onFetched defaults to a no-op.
     */
    private suspend fun fetchPrivateInbox(email: String, onFetched: (Int) -> Unit = {}) {
        privateEmailsRepository.getInbox(email).collect(MainViewModelFetchPrivateInboxClosure3(onFetched, this))
    }

    /**
     * A fresh callback is built for each loaded ad, and it captures the context used to load the
     * next ad. Only a dismissal triggers a new load; a failed show clears the ad and waits for the
     * next explicit loadInterstitialAd call.
     */
    private fun interstitialAdListener(context: Context) = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null

            _isInterstitialAdReady.postValue(false)
            _interstitialAdStatus.postValue("dismissed")
            loadInterstitialAd(context)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            interstitialAd = null
            _isInterstitialAdReady.postValue(false)
            _interstitialAdStatus.postValue("failed to show: " + adError.message)
        }

        override fun onAdShowedFullScreenContent() {
            _interstitialAdStatus.postValue("showing")
        }
    }

    /**
     * Passes three fixed sample addresses to AddTestEmailsToLocalDbAction, which runs on the IO
     * dispatcher.
     */
    fun addTestEmailsToLocalDb() {
        val testEmails = listOf(
            "tester1@inbox.example", "tester2@inbox.example", "tester3@inbox.example"
        )
        viewModelScope.launch(Dispatchers.IO, block = AddTestEmailsToLocalDbAction(testEmails, this))
    }

    /**
     * This method and buttonIsClicked toggle doneButtonState. A StateFlow ignores an emit equal to
     * its current value, so repeated calls notify collectors only when the value actually changes.
     */
    fun buttonIsAbletoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            _doneButtonState.emit(true)
        }
    }

    fun buttonIsClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            _doneButtonState.emit(false)
        }
    }

    /**
     * This pair does the same for the refresh button, which starts enabled.
     */
    fun buttonRefreshIsAbleToClick() {
        viewModelScope.launch(Dispatchers.IO) {
            _btnRefreshSate.emit(true)
        }
    }

    fun buttonRefreshIsClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            _btnRefreshSate.emit(false)
        }
    }

    private var connectivityJob: Job? = null

    /**
     * Cancelling the previous job first keeps at most one connectivity collector running, however
     * often this is called. collectLatest then drops the handling of an outdated connectivity
     * value when a newer one arrives.
     */
    fun checkInternetConnection() {
        connectivityJob?.cancel()
        connectivityJob = viewModelScope.launch(Dispatchers.IO) {
            connectivityObserver.isConnecte()
                .collectLatest(InternetConnectionCollector(this@MainViewModel))
        }
    }

    /**
     * Emits on the main-dispatched scope; any detail model chosen earlier keeps its value.
     */
    fun clearDataModelsList() {
        viewModelScope.launch {
            _dataModelsList.emit(emptyList())
        }
    }

    /**
     * Clears only the DataStore entry. currentEmail changes once CurrentEmailCollector receives
     * the cleared value.
     */
    fun clearSelectedEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.clearSelectedEmail()
        }
    }

    fun closeCreateMailRandomDiaolog() {
        viewModelScope.launch(Dispatchers.IO) {
            _createRandomDialogState.emit(false)
        }
    }

    /**
     * The dialog flags in this group switch on the IO dispatcher, except the request-limit dialog,
     * which uses the main-dispatched scope.
     */
    fun closeDeleteEmailDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            _deletEmailDialogState.emit(false)
        }
    }

    fun closeDetailsFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _detailsFragment.emit(false)
        }
    }

    fun closeMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            _openMenuState.emit(false)
        }
    }

    fun closeRateFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _rateFragment.emit(false)
        }
    }

    fun closeRequestLimitDialog() {
        viewModelScope.launch {
            _requestLimitDialogState.emit(false)
        }
    }

    /**
     * Upstream errors in the creation flow go through catch to CreateCustomEmailHandler. The three
     * callbacks are handed to the collector closure, so any of them called during collection runs
     * on the IO dispatcher, and callers that touch views must switch threads themselves.
     */
    fun createCustomEmail(
        fullName: String,
        saveInPref: () -> Unit,
        saveInDb: () -> Unit,
        failedToast: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                createCustomEmailRepository.createCustomEmail(fullName)
                    .catch(CreateCustomEmailHandler())
                    .collect(MainViewModelCreateCustomEmailClosure1x2(saveInPref, saveInDb, failedToast))
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Emits the text and then, 100 ms later, an empty string, so collectors must ignore empty
     * values. Each emit suspends until every current subscriber has received it; with no
     * subscribers, both return at once and the values are dropped.
     */
    fun createCustomToast(text: String) {
        viewModelScope.launch {
            _toastMessage.emit(text)
            delay(100)
            _toastMessage.emit("")
        }
    }

    /**
     * Malformed input makes Base64.decode throw IllegalArgumentException, and the method then
     * returns the fixed text instead of throwing. Callers cannot tell that text apart from a real
     * message that decodes to the same words. The bytes are read as UTF-8, and invalid sequences
     * become replacement characters rather than errors.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun decodeBase64(encodedString: String): String {
        return try {
            val decodedBytes = Base64.decode(encodedString)
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            "Invalid Base64 string"
        }
    }

    fun deleteButtonClickAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _deleteButtonState.emit(true)
        }
    }

    /**
     * firstFetch is passed to either path, so it receives an Int from whichever closure handles
     * the result.
     */
    fun fetchDataModels(firstFetch: (Int) -> Unit) {
        viewModelScope.launch {
            // The address and the private flag are read once when the coroutine starts, so
            // changing the selection mid-fetch does not redirect this fetch.
            val currentEmailValue = _currentEmail.value
            Log.d("datamodels", currentEmailValue)
            // Private inboxes are fetched directly; other addresses stream their messages from the repository.
            if (_isCurrentEmailPrivate.value) {
                fetchPrivateInbox(currentEmailValue, firstFetch)
            } else {
                // Collected on the main-dispatched scope. Each emission is handed, with
                // firstFetch, to MainViewModelFetchDataModelsClosure2x1.
                repository.getMessages(currentEmailValue, getSecretStringTempMail())
                    .collect(MainViewModelFetchDataModelsClosure2x1(firstFetch, this@MainViewModel))
            }
        }
    }

    fun deleteButtonDissAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _deleteButtonState.emit(false)
        }
    }

    /**
     * Writes through the preference rather than the flow, so the switch listener updates
     * switchBtnState. apply() saves to disk asynchronously.
     */
    fun disableOneSignalNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPrefSwitchState.edit().putBoolean("switchState", false).apply()
        }
    }

    /**
     * Persists the flag through settingsManager. The showRate collectors in init then update the
     * rate flows.
     */
    fun dontShowAgainRateDialog() {
        viewModelScope.launch {
            settingsManager.setShowRate(false)
        }
    }

    fun dontShowAgainRateOnceDialog() {
        viewModelScope.launch {
            settingsManager.setShowRateOnce(false)
        }
    }

    fun enableOneSignalNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPrefSwitchState.edit().putBoolean("switchState", true).apply()
        }
    }

    /**
     * Collects every emission of the database flow on IO and hands it to its closure. It is called
     * from init and can also be called later.
     */
    fun fetchCustomAdsAPiFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            customAdsApiDbRepository.getAllCustomAdsApiDb()
                .collect(MainViewModelFetchCustomAdsAPiFromDBClosure1x1(this@MainViewModel))
        }
    }

    /**
     * Collects domains on IO through MainViewModelFetchDomainsClosure1x1. This call returns as
     * soon as the coroutine is launched.
     */
    fun fetchDomains() {
        viewModelScope.launch(Dispatchers.IO) {
            domainRepositroy.fetchDomains()
                .collect(MainViewModelFetchDomainsClosure1x1(this@MainViewModel))
        }
    }

    /**
     * Same pattern for stored settings, feeding settingsApi through its closure.
     */
    fun getSettingsFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsApiDbRepository.getAllSettingsApiDb()
                .collect(MainViewModelGetSettingsFromDBClosure1x1(this@MainViewModel))
        }
    }

    fun bannerShown() {
        viewModelScope.launch {
            _bannersState.emit(true)
        }
    }

    fun hideBanner() {
        viewModelScope.launch {
            _bannersState.emit(false)
        }
    }

    /**
     * Draws a number from 1 to 10 inclusive. A draw of 1 emits 0 and any of the other nine emits
     * 1, so about ten percent of calls give 0.
     */
    fun getRandomValue() {
        viewModelScope.launch {
            val randomValue = (1..10).random()
            if (randomValue == 1) {
                _rateDialogInt.emit(0)
            } else {
                _rateDialogInt.emit(1)
            }
        }
    }

    /**
     * Does nothing for premium users or before Unity Ads is initialized. The banner comes from the
     * activity that the context resolves to through getActivity.
     */
    fun initBannerAd(context: Context) {
        if (!isPremium.value) {
            if (UnityAds.isInitialized()) {
                val banner =
                    BannerView(context.getActivity(), "Banner_Android", UnityBannerSize.iabStandard)

                banner.listener = object : BannerView.IListener {
                    override fun onBannerClick(bannerView: BannerView) {
                        Log.d("unityBanner", "onBannerClick")
                    }

                    override fun onBannerFailedToLoad(
                        bannerView: BannerView, errorInfo: BannerErrorInfo?,
                    ) {
                        Log.d("unityBanner", "onBannerFailedToLoad - Error: ${errorInfo?.errorMessage}")
                        // A failed Unity banner switches adsType to "custom"; a shown one switches
                        // it to "unity".
                        setUpAdsType("custom")
                    }

                    override fun onBannerLeftApplication(bannerView: BannerView) {
                        Log.d("unityBanner", "onBannerLeftApplication")
                    }

                    override fun onBannerLoaded(bannerView: BannerView) {
                        Log.d("unityBanner", "onBannerLoaded")
                    }

                    override fun onBannerShown(bannerView: BannerView) {
                        Log.d("unityBanner", "onBannerShown")
                        setUpAdsType("unity")
                    }
                }

                // The banner held so far is destroyed before the new one is posted. postValue
                // applies the value later on the main thread, so observers see the new view only
                // after this method returns.
                _bannerView.value?.destroy()
                _bannerView.postValue(banner)
                banner.load()
            }
        }
    }

    /**
     * Builds a banner only for non-premium users while bannersState is true. Otherwise the current
     * AdView stays as it is.
     */
    fun loadBannerAd(context: Context) {
        if (!isPremium.value) {
            if (bannerState.value) {
                val mAdView = AdView(context).apply {
                    adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                    setAdSize(AdSize.BANNER)
                    loadAd(_adRequest.value)
                    adListener = object : AdListener() {
                        override fun onAdClicked() {
                            Log.d("bannerError", "Ad clicked")
                        }

                        override fun onAdClosed() {
                            Log.d("bannerError", "Ad closed")
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.e("bannerError", "Ad failed to load: ${adError.message}")
                        }

                        override fun onAdLoaded() {
                            Log.d("bannerError", "Ad successfully loaded")
                        }

                        override fun onAdOpened() {
                            Log.d("bannerError", "Ad opened")
                            // adsType becomes "google" only when the ad is opened, not when it
                            // loads.
                            setUpAdsType("google")
                        }
                    }
                }
                // The old view is destroyed before the new one replaces it, so at most one banner
                // is held.
                _adView.value?.destroy()
                _adView.value = mAdView
            }
        }
    }

    /**
     * Each call starts a new load. A successful load replaces any interstitial that is held but
     * not yet shown.
     */
    fun loadInterstitialAd(context: Context) {
        // Request a new interstitial ad
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    _interstitialAdStatus.postValue("fail: ${adError.message}")
                    _isInterstitialAdReady.postValue(false)
                }

                // Attaches the full-screen callback before marking the ad ready, so dismissal and
                // failure handling are in place before any show.
                override fun onAdLoaded(interstitialAdx: InterstitialAd) {
                    interstitialAd = interstitialAdx
                    interstitialAd?.fullScreenContentCallback =
                        interstitialAdListener(context)
                    _interstitialAdStatus.postValue("google")
                    _isInterstitialAdReady.postValue(true)
                }
            }
        )
    }

    /**
     * Each loaded native ad destroys and replaces the one held before.
     */
    fun loadNativeAd(context: Context) {
        val builder = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
        builder.forNativeAd { loadedAd ->
            // Set the ad resources in your view models to be used by your native ad templates or custom views.
            _nativeAd.value?.destroy()
            _nativeAd.value = loadedAd
        }.withAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load hides the slot only when no ad is held, so an ad loaded earlier
                // stays visible after a failed refresh.
                if (nativeAd.value == null) {
                    hideNativeAd()
                }
                Log.d("AdViewModel", "Failed to load ad: ${adError.message}")

            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("AdViewModel", "onAdLoaded")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                // nativeAdState turns true only when the ad is opened; a plain load does not
                // change it.
                showNativeAd()
                Log.d("AdViewModel", "onAdOpened")
            }
        })

        val adRequest = AdRequest.Builder().build()
        builder.build().loadAd(adRequest)

    }

    /**
     * Same flow as loadNativeAd, but it feeds the separate details slot and its own visibility
     * flag.
     */
    fun loadNativeAdDetails(context: Context) {
        val builder = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
        builder.forNativeAd { loadedAd ->
            // Set the ad resources in your view models to be used by your native ad templates or custom views.
            _nativeAdDetials.value?.destroy()
            _nativeAdDetials.value = loadedAd
        }.withAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (nativeAdDetails.value == null) {
                    hideNativeAdDetails()
                }
                Log.d("AdViewModel", "Failed to load ad: ${adError.message}")
                Log.d("nativeAdStateDetails", "VM: onAdFailedToLoad false")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("nativeAdStateDetails", "VM: onAdLoaded true")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                showNativeAdDetails()
                Log.d("nativeAdStateDetails", "VM: opend true")
            }
        })

        val adRequest = AdRequest.Builder().build()
        builder.build().loadAd(adRequest)

    }

    /**
     * This and the matching show methods emit on the main-dispatched scope.
     */
    fun hideNativeAd() {
        viewModelScope.launch {
            _nativeAdState.emit(false)
        }
    }

    fun hideNativeAdDetails() {
        viewModelScope.launch {
            _nativeAdStateDetails.emit(false)
        }
    }

    fun hideMainFragmentBottomNav() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainFragmentBottomNavVisabilityState.emit(false)
        }
    }

    /**
     * Stores any Int id; the about-us page decides what each id means.
     */
    fun setAbaoutUsPageState(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _aboutUsPageState.emit(id)
        }
    }

    /**
     * Setting .value must happen on the main thread, so callers must be on it. The preference
     * write is applied asynchronously.
     */
    fun saveNightModePreference(isEnabled: Boolean) {
        _isNightModeOn.value = isEnabled
        sharedPreferences.edit().putBoolean("NightMode", isEnabled).apply()
    }

    /**
     * randomBtnClickAble and randomBtnNotClickAble toggle randomBtnState on IO.
     */
    fun randomBtnClickAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _randomBtnState.emit(true)
        }

    }

    fun randomBtnNotClickAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _randomBtnState.emit(false)

        }
    }

    fun openRateFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _rateFragment.emit(true)
        }
    }

    fun openMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            _openMenuState.emit(true)
        }
    }

    fun openRequestLimitDialog() {
        viewModelScope.launch {
            _requestLimitDialogState.emit(true)

        }
    }

    fun openCreateMailRandomDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            _createRandomDialogState.emit(true)
        }
    }

    fun openDeleteEmailDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            _deletEmailDialogState.emit(true)
        }
    }

    fun openDetailsFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _detailsFragment.emit(true)
        }
    }

    /**
     * Calls checkPremium again, which launches one more purchase collector. Collectors started
     * earlier are not cancelled here.
     */
    fun refreshPremiumStatus() {
        checkPremium()
    }

    /**
     * Any exception thrown while collecting credentials becomes MigrationState.Error, with
     * "Migration failed" when the exception has no message. Emissions go to
     * MainViewModelMigrateLocalEmailsClosure1x1.
     */
    fun migrateLocalEmails() {
        viewModelScope.launch(Dispatchers.IO) {
            _migrationState.value = MigrationState.Loading
            try {
                userCredentialRepository.getAllUserCredantials()
                    .collect(MainViewModelMigrateLocalEmailsClosure1x1(this@MainViewModel))
            } catch (e: Exception) {
                _migrationState.value = MigrationState.Error(e.message ?: "Migration failed")
                Log.e("MainViewModel", "Migration failed", e)
            }
        }
    }

    /**
     * Releases what this class registered or created: the billing client, both preference
     * listeners, and all four ad objects it may hold.
     */
    override fun onCleared() {
        super.onCleared()
        billingRepository.closeBillingClient()
        sharedPreffLanguage.unregisterOnSharedPreferenceChangeListener(sharedPreffLanugageListener)
        sharedPrefSwitchState.unregisterOnSharedPreferenceChangeListener(switchBtnStatePreferencesChangeListener)
        _adView.value?.destroy()
        _bannerView.value?.destroy()
        _nativeAd.value?.destroy()
        _nativeAdDetials.value?.destroy()
    }

    /**
     * A StateFlow compares with equals, so emitting a list equal to the current one does not
     * notify collectors.
     */
    fun setAttachmentFiles(list: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) { _attachmentFiles.emit(list) }
    }

    fun setAttachmentUrl(list: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) { _attachmentUrl.emit(list) }
    }

    /**
     * Launches MainViewModelSetCurrentPageStateClosure with the tab on the main-dispatched scope.
     */
    fun setCurrentPageState(currentPage: MainFragment.Tab) {
        viewModelScope.launch(block = MainViewModelSetCurrentPageStateClosure(currentPage, this))
    }

    fun setDataModel(dataModel: MyDataModel) {
        viewModelScope.launch(Dispatchers.IO) { _myDataModel.emit(dataModel) }
    }

    fun setDeleteAbleEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) { _deleteAbleEmail.emit(email) }
    }

    fun setDetailsFragmentIsClosed() {
        viewModelScope.launch(Dispatchers.IO) { _detailsFragmentState.emit(true) }
    }

    fun setDetailsFragmentIsOpened() {
        viewModelScope.launch(Dispatchers.IO) { _detailsFragmentState.emit(false) }
    }

    fun setDraggable() {
        viewModelScope.launch(Dispatchers.IO) { _isDraggableState.emit(true) }
    }

    fun setMainLayoutVisible() {
        viewModelScope.launch(Dispatchers.IO) { _mainNewLayoutState.emit(true) }
    }

    fun setNewLayoutVisible() {
        viewModelScope.launch(Dispatchers.IO) { _mainNewLayoutState.emit(false) }
    }

    fun setNotDraggable() {
        viewModelScope.launch(Dispatchers.IO) { _isDraggableState.emit(false) }
    }

    /**
     * Writes only to the DataStore. currentEmail and isCurrentEmailPrivate change once the
     * collectors from init receive the new values.
     */
    fun setSelectedEmail(email: String, isPrivate: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.setSelectedEmail(email, isPrivate)
        }
    }

    /**
     * The id goes into saved state first, then it is looked up in the current message list. The
     * detail model is null when that list is empty or does not contain the id.
     */
    fun setSelectedEmailId(value: Int) {
        savedStateHandle["selectedEmailId"] = value
        getDetailsDataModel(value)
    }

    /**
     * Fetches one message by id with the given key on IO. The closure receives each emission and
     * can update myDataModelSingleMessage.
     */
    fun setSingleMessageDataModel(id: Int, apiKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            singleMessageRepository.getSingleMessage(id, apiKey)
                .collect(MainViewModelSetSingleMessageDataModelClosure1x1(this@MainViewModel))
        }
    }

    /**
     * This class itself writes "custom", "unity" or "google" here, depending on which ad network
     * last reported.
     */
    fun setUpAdsType(type: String) {
        viewModelScope.launch { _adsType.emit(type) }
    }

    fun setUpCurrentNavId(currentNavId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _currentNavId.emit(currentNavId)
        }
    }

    fun setUpDataModelSize(size: Int) {
        viewModelScope.launch { _dataModelSize.emit(size) }
    }

    fun setUpFullEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _fullEmail.emit(email)
        }
    }

    /**
     * Stores the mailbox count given by the caller; the class does not count credentials itself.
     */
    fun setUpMailBoxSize(size: Int) {
        viewModelScope.launch { _userCredantialSize.emit(size) }
    }

    fun setUpState(subState: Int) {
        viewModelScope.launch { _subState.emit(subState) }
    }

    // Shows an ad on every other call, starting with the first
    fun shouldShowAd(): Boolean {
        // The first call makes the counter 1 (odd, so true), the second makes it 2 (false) and the
        // third makes it 3 (true).
        adCounter++
        return adCounter % 2 != 0
    }

    fun showBanner() {
        viewModelScope.launch { _bannersState.emit(true) }
    }

    /**
     * With no ad held, only the status changes, and nothing starts a load from here.
     */
    fun showInterstitialAd(activity: Activity) {
        val ad = interstitialAd
        if (ad != null) {
            ad.show(activity)
        } else {
            _interstitialAdStatus.postValue("No interstitial ads available")
        }
    }

    fun showNativeAd() {
        viewModelScope.launch { _nativeAdState.emit(true) }
    }

    fun showMainFragmentBottomNav() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainFragmentBottomNavVisabilityState.emit(true)
        }
    }

    fun showNativeAdDetails() {
        viewModelScope.launch {
            _nativeAdStateDetails.emit(true)
        }
    }

    fun showRateDialog() {
        viewModelScope.launch {
            settingsManager.setShowRate(true)
        }
    }

    fun showRateOnceDialog() {
        viewModelScope.launch {
            settingsManager.setShowRateOnce(true)
        }
    }

    /**
     * Passes straight to the billing repository. The result comes back through purchasesState and
     * the purchase collector.
     */
    fun startPurchase(activity: Activity, productDetails: ProductDetails) {
        billingRepository.startPurchase(
            activity = activity,
            productDetails = productDetails
        )
    }

    fun submitBtnEnabled() {
        viewModelScope.launch {
            _submitPremiumBtn.emit(true)
        }
    }

    // Disables the premium button for a few seconds, then enables it again.
    fun submitBtnEnabledDelay() {
        // A second call during the 4000 ms window sets the button to false again and starts its
        // own timer. The earlier timer finishes first and re-enables the button.
        viewModelScope.launch {
            _submitPremiumBtn.emit(false)
            delay(4000L)
            _submitPremiumBtn.emit(true)
        }
    }

    fun submitTrialBtnEnabled() {
        viewModelScope.launch {
            _tryPremiumTrialBtn.emit(true)
        }
    }

    // Disables the trial button for a few seconds, then enables it again.
    fun submitTrialBtnEnabledDelay() {
        // Same timing as the premium button: false right away, then true after 4000 ms.
        viewModelScope.launch {
            _tryPremiumTrialBtn.emit(false)
            delay(4000L)
            _tryPremiumTrialBtn.emit(true)
        }
    }

    /**
     * With messages whose ids are 3 and 7, id 7 picks the second message. Id -1 gives null unless
     * some message has that id.
     */
    private fun getDetailsDataModel(id: Int) {
        viewModelScope.launch {
            _detailsDataModel.value = _dataModelsList.value.firstOrNull { it.id == id }
        }
    }
}
