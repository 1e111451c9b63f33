package co.eldarel.emailproviders.presentation.main

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.SettingsApi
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
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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

    private val _interstitialAdStatus = MutableLiveData<Boolean>()
    private val _isInterstitialAdReady = MutableLiveData<Boolean>()

    private val _adRequest = MutableStateFlow(AdRequest.Builder().build())
    private val adRequest: StateFlow<AdRequest> = _adRequest

    private val _adView = MutableStateFlow<AdView?>(null)
    val adView: StateFlow<AdView?> = _adView

    private val _bannerView = MutableLiveData<BannerView?>()

    private val _isPremium = MutableStateFlow(false)
    val isPremium = _isPremium.asStateFlow()

    private val _premiumInfo = MutableStateFlow<PremiumStatusEntity?>(null)
    val premiumInfo = _premiumInfo.asStateFlow()

    private val _tryPremiumTrialBtn = MutableStateFlow<Boolean>(true)
    val tryPremiumTrialBtn = _tryPremiumTrialBtn.asStateFlow()

    private val _submitPremiumBtn = MutableStateFlow<Boolean>(true)
    val submitPremiumBtn = _submitPremiumBtn.asStateFlow()

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE)

    val _isNightModeOn = MutableLiveData<Boolean>()
    val isNightModeOn: LiveData<Boolean> get() = _isNightModeOn

    val _nativeAdState = MutableStateFlow<Boolean>(false)
    val nativeAdState: StateFlow<Boolean> get() = _nativeAdState

    private val _nativeAd = MutableLiveData<NativeAd?>()

    val _nativeAdStateDetails = MutableStateFlow<Boolean>(false)
    val nativeAdStateDetails: StateFlow<Boolean> get() = _nativeAdStateDetails

    private val _nativeAdDetials = MutableLiveData<NativeAd?>()

    private val _subState = MutableStateFlow(0)
    val subState get() = _subState.asStateFlow()

    val purchases: StateFlow<List<Purchase>?> =
        billingRepository.purchasesState
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val productDetails: StateFlow<List<ProductDetails>?> =
        billingRepository.productDetailsState
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    val productDetailsDataFlow =
        MainViewModelSpecialInlinedMapClosure(billingRepository.productDetailsState)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _aboutUsPageState = MutableStateFlow(0)
    val aboutUsPageState get() = _aboutUsPageState.asStateFlow()

    private val _bannersState = MutableStateFlow(false)
    val bannersState get() = _bannersState.asStateFlow()

    private val _currentNavId = MutableStateFlow(R.id.nav_home)
    val currentNavId get() = _currentNavId.asStateFlow()

    private val _deleteAbleEmail = MutableStateFlow("")

    private val _requestLimitDialogState = MutableStateFlow(false)
    val requestLimitDialogState = _requestLimitDialogState.asStateFlow()

    private val _deletEmailDialogState = MutableStateFlow(false)

    private val _createRandomDialogState = MutableStateFlow(false)

    private val _mainFragmentBottomNavVisabilityState = MutableStateFlow(true)
    val mainFragmentBottomNavVisabilityState get() = _mainFragmentBottomNavVisabilityState.asStateFlow()

    private val _fullEmail = MutableStateFlow("")

    private val _mainNewLayoutState = MutableStateFlow(true)

    private val _detailsFragment = MutableStateFlow(false)

    private val _rateFragment = MutableStateFlow(false)
    val rateFragmentState get() = _rateFragment.asStateFlow()

    private val _currentPageState = MutableStateFlow(0)
    val currentPageState get() = _currentPageState.asStateFlow()

    val _asdPageState = MutableStateFlow<AdvertiseAdsPage?>(null)
    val adsPageState = _asdPageState.asStateFlow()

    private val _openMenuState = MutableStateFlow(false)
    val openMenuState get() = _openMenuState.asStateFlow()

    val _settingsApi =
        MutableStateFlow(SettingsApi("", "", "", "", "", "", "", ""))
    val settingsApi get() = _settingsApi.asStateFlow()

    private val _deleteButtonState = MutableStateFlow(true)

    val sharedPreffLanguage: SharedPreferences =
        context.getSharedPreferences("status_app", Context.MODE_PRIVATE)
    val _currentLanguage = MutableStateFlow(sharedPreffLanguage.getString("LANGUAGE", "")!!)
    val currentLanguage get() = _currentLanguage.asStateFlow()

    // Keeps the current language in sync with the "LANGUAGE" preference
    private val sharedPreffLanugageListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == "LANGUAGE") {
                _currentLanguage.value = preferences.getString("LANGUAGE", "") ?: ""
            }
        }

    val _currentEmail = MutableStateFlow("")
    val currentEmail = _currentEmail.asStateFlow()
    val _isCurrentEmailPrivate = MutableStateFlow(false)
    val isCurrentEmailPrivate = _isCurrentEmailPrivate.asStateFlow()

    val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected

    private val _isInternateConnected = MutableStateFlow(false)

    private val _userCredantialSize = MutableStateFlow(0)
    val userCredantialsSize = _userCredantialSize.asStateFlow()

    val _showRate = MutableStateFlow(false)
    val showRate = _showRate.asStateFlow()

    val _showRateOnce = MutableStateFlow(false)
    val showRateOnce = _showRateOnce.asStateFlow()

    private val _rateDialogInt = MutableStateFlow(1)
    val rateDialog = _rateDialogInt.asStateFlow()

    private val _isDraggableState = MutableStateFlow(true)

    private val _adsType = MutableStateFlow("")

    private val _customAds = MutableStateFlow<List<Any>>(emptyList())
    val _customApiAdsDb = MutableStateFlow<List<Any>>(emptyList())

    private val _doneButtonState = MutableStateFlow(true)

    private val _btnRefreshSate = MutableStateFlow(true)

    val sharedPrefSwitchState: SharedPreferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    val _switchBtnState =
        MutableStateFlow(sharedPrefSwitchState.getBoolean("switchState", true))
    private val switchBtnState get() = _switchBtnState.asStateFlow()

    // Keeps the switch state in sync with the "switchState" preference
    private val switchBtnStatePreferencesChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == "switchState") {
                _switchBtnState.value = preferences.getBoolean("switchState", true)
            }
        }

    private val _detailsFragmentState = MutableStateFlow(true)

    private val _randomBtnState = MutableStateFlow(true)

    private val _toastMessage = MutableSharedFlow<String>()
    val toastMessage: SharedFlow<String> = _toastMessage

    private val _createCusotmMail = MutableStateFlow("")

    val _myDataModelSingleMessage = MutableStateFlow<MyDataModel>(MyDataModel())

    val _domains = MutableStateFlow<List<DomainsDataModel>>(emptyList())
    private val domains get() = _domains.asStateFlow()

    val _dataModelsList = MutableStateFlow<List<MyDataModel>>(emptyList())
    val dataModelList get() = _dataModelsList.asStateFlow()

    val _migrationState = MutableStateFlow<MigrationState?>(MigrationState.Idle)
    val migrationState = _migrationState.asStateFlow()

    sealed class MigrationState {
        object Idle : MigrationState()
        object Loading : MigrationState()
        data class Success(val migratedEmail: String?) : MigrationState()
        data class Error(val message: String) : MigrationState()
    }

    private val _dataModelSize = MutableStateFlow(0)
    private val dataModelSize: StateFlow<Int> = _dataModelSize.asStateFlow()

    private val _selectedEmailId = savedStateHandle.getStateFlow("selectedEmailId", -1)
    val selectedEmailId: StateFlow<Int> = _selectedEmailId

    private val _detailsDataModel = MutableStateFlow<MyDataModel?>(null)
    val detailsDataModel = _detailsDataModel.asStateFlow()

    init {
        _isNightModeOn.value = sharedPreferences.getBoolean("NightMode", false)

        fetchCustomAdsAPiFromDB()
        getSettingsFromDB()

        sharedPreffLanguage.registerOnSharedPreferenceChangeListener(sharedPreffLanugageListener)

        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.migrateFromSharedPreferences(context)
            selectedEmailDataStore.selectedEmail.collect(MainViewModelClosure1x1(this@MainViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.isSelectedEmailPrivate.collect(MainViewModelClosure2x1(this@MainViewModel))
        }

        checkInternetConnection()

        sharedPrefSwitchState.registerOnSharedPreferenceChangeListener(
            switchBtnStatePreferencesChangeListener
        )
        if (isConnected.value) {
            try {
                fetchDomains()
            } catch (e: Exception) {
                Log.d("MainViewModel", e.message.toString())
            }
        }

        viewModelScope.launch {
            _isPremium.value = premiumDataStore.getPremiumStatusSync()
        }

        checkPremium()
        migrateLocalEmails()

        viewModelScope.launch {
            premiumDataStore.premiumStatus.collect(MainViewModelClosure4x1(this@MainViewModel))
        }
        viewModelScope.launch {
            settingsManager.showRateFlow.collectLatest(MainViewModelClosure5x1(this@MainViewModel))
        }
        viewModelScope.launch {
            settingsManager.showRateOnceFlow.collectLatest(MainViewModelClosure6x1(this@MainViewModel))
        }
    }

    val _myDataModel = MutableStateFlow<MyDataModel>(MyDataModel())
    val myDataModel get() = _myDataModel.asStateFlow()

    val _attachmentUrl = MutableStateFlow<MutableList<MyData>?>(mutableListOf())
    val attachmentUrl get() = _attachmentUrl.asStateFlow()

    val _attachmentFiles = MutableStateFlow<MutableList<MyData>?>(mutableListOf())
    val attachmentFiles get() = _attachmentFiles.asStateFlow()

}
