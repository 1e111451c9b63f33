package co.eldarel.emailproviders.presentation.main

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import co.eldarel.emailproviders.core.BaseViewModel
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MessageRepository,
    private val domainRepositroy: DomainRepository,
    private val singleMessageRepository: SingleMessageRepository,
    private val createCustomEmailRepository: SpringCreateEmailRepository,
    private val connectivityObserver: ConnectivityObserver,
    private val adsRepository: AdsRepository,
    private val customAdsApiDbRepository: CustomAdsApiDbRepository,
    private val settingsApiDbRepository: SettingsApiDbRepository,
    private val billingRepository: BillingRepository,
    private val premiumDataStore: PremiumDataStore,
    private val settingsManager: SettingsManager,
    private val imeiAuthRepository: ImeiAuthRepository,
    private val selectedEmailDataStore: SelectedEmailDataStore,
    private val mailRepository: MailRepository,
    private val privateEmailsRepository: PrivateEmailsRepository,
    private val userCredentialRepository: UserCredantialRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val TAG = "MainViewModel"
    }

    private var adCounter = 0
    private var interstitialAd: InterstitialAd? = null
    private val _interstitialAdStatus = MutableLiveData<Boolean>()
    private val _isInterstitialAdReady = MutableLiveData<Boolean>(false)
    private val _adRequest = MutableStateFlow<Any>(loading<AdRequest>())
    private val adRequest = _adRequest.asStateFlow()
    private val _adView = MutableStateFlow<Any>(loading<AdManagerAdView>())
    private val adView = _adView.asStateFlow()
    private val _bannerView = MutableLiveData<Any>(loading<WebView>())
    private val _isPremium = MutableStateFlow(false)
    private val isPremium = _isPremium.asStateFlow()
    private val _premiumInfo = MutableStateFlow<Any>(loading<String?>())
    private val premiumInfo = _premiumInfo.asStateFlow()
    private val _tryPremiumTrialBtn = MutableStateFlow<Any>(loading<Boolean>())
    private val tryPremiumTrialBtn = _tryPremiumTrialBtn.asStateFlow()
    private val _submitPremiumBtn = MutableStateFlow<Any>(loading<String>())
    private val submitPremiumBtn = _submitPremiumBtn.asStateFlow()
    private val sharedPreferences =
        context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
    private val _isNightModeOn = MutableLiveData<Boolean>(
        sharedPreferences.getBoolean("night_mode", false)
    )
    private val _nativeAdState = MutableStateFlow<Any>(loading<NativeAd>())
    private val _nativeAd = MutableLiveData<Any>(loading<String>())
    private val _nativeAdStateDetails = MutableStateFlow<Any>(loading<Any?>())
    private val _nativeAdDetials = MutableLiveData<Any>(loading<Any?>())
    private val _subState = MutableStateFlow<Any>(loading<Any>())
    private val purchases: StateFlow<Any> = _subState.asStateFlow()
    private val productDetails = _subState.asStateFlow()
    private val productDetailsDataFlow = _subState.asStateFlow()
    private val _aboutUsPageState = MutableStateFlow<Any>(loading<WebView>())
    private val _bannersState = MutableStateFlow<Any>(loading<WebView>())
    private val _currentNavId = MutableStateFlow(-1)
    private val _deleteAbleEmail = MutableStateFlow<Any>(loading<Boolean>())
    private val _requestLimitDialogState = MutableStateFlow<Any>(loading<String>())
    private val requestLimitDialogState = _requestLimitDialogState.asStateFlow()
    private val _deletEmailDialogState = MutableStateFlow<Any>(loading<String>())
    private val _createRandomDialogState = MutableStateFlow<Any>(loading<String>())
    private val _mainFragmentBottomNavVisabilityState = MutableStateFlow<Any>(loading<Boolean>())
    private val _fullEmail = MutableStateFlow<Any>(loading<String>())
    private val _mainNewLayoutState = MutableStateFlow<Any>(loading<Boolean>())
    private val _detailsFragment = MutableStateFlow<Any>(loading<String>())
    private val _rateFragment = MutableStateFlow<Any>(loading<String>())
    private val _currentPageState = MutableStateFlow<Any>(loading<String>())
    internal val _asdPageState = MutableStateFlow<Any>(loading<String>())
    private val adsPageState = _asdPageState.asStateFlow()
    private val _openMenuState = MutableStateFlow<Any>(loading<String>())
    internal val _settingsApi = MutableStateFlow<Any>(loading<Any>())
    private val _deleteButtonState = MutableStateFlow<Any>(loading<String>())
    internal val sharedPreffLanguage =
        PreferenceManager.getDefaultSharedPreferences(context)
    internal val _currentLanguage = MutableStateFlow<Any>(
        loading<Any>(
            sharedPreffLanguage.getString(
                "language_pref",
                "en"
            )
        )
    )
    private val sharedPreffLanugageListener =
        OnSharedPreferenceChangeListener { _, key ->
            if (key == "language_pref") {
                _currentLanguage.value = loading<Any>(
                    sharedPreffLanguage.getString("language_pref", "en")
                )
            }
        }
    internal val _currentEmail = MutableStateFlow<Any>(loading<String?>())
    private val currentEmail = _currentEmail.asStateFlow()
    internal val _isCurrentEmailPrivate = MutableStateFlow(false)
    private val isCurrentEmailPrivate = _isCurrentEmailPrivate.asStateFlow()
    internal val _isConnected = MutableStateFlow(true)
    private val isConnected = _isConnected.asStateFlow()
    private val _isInternateConnected = MutableStateFlow(true)
    private val _userCredantialSize = MutableStateFlow(0)
    private val userCredantialsSize = _userCredantialSize.asStateFlow()
    internal val _showRate = MutableStateFlow<Any>(loading<Boolean>())
    private val showRate = _showRate.asStateFlow()
    internal val _showRateOnce = MutableStateFlow<Any>(loading<Boolean>())
    private val showRateOnce = _showRateOnce.asStateFlow()
    private val _rateDialogInt = MutableStateFlow<Any>(loading<Int>())
    private val rateDialog = _rateDialogInt.asStateFlow()
    private val _isDraggableState = MutableStateFlow<Boolean>(false)
    private val _adsType = MutableStateFlow<Any>(loading<Boolean>())
    private val _customAds = MutableStateFlow<Any>(loading<String?>())
    internal val _customApiAdsDb =
        MutableStateFlow<Any>(loading<Any?>())
    private val _doneButtonState = MutableStateFlow<Any>(loading<String?>())
    private val _btnRefreshSate = MutableStateFlow<Any>(loading<String?>())
    private val sharedPrefSwitchState = context.getSharedPreferences(
        "switch_state_prefs",
        Context.MODE_PRIVATE
    )
    private val _switchBtnState = MutableStateFlow(
        sharedPrefSwitchState.getBoolean("switch_state", false)
    )
    private val switchBtnStatePreferencesChangeListener =
        OnSharedPreferenceChangeListener { _, key ->
            if (key == "switch_state") {
                _switchBtnState.value = sharedPrefSwitchState.getBoolean("switch_state", false)
            }
        }
    private val _detailsFragmentState = MutableStateFlow<Any>(loading<Boolean>())
    private val _randomBtnState = MutableStateFlow<Any>(loading<String>())
    private val _toastMessage = MutableSharedFlow<Any>()
    private val toastMessage = _toastMessage.asSharedFlow()
    private val _createCusotmMail = MutableStateFlow<Any>(loading<String?>())
    internal val _myDataModelSingleMessage = MutableStateFlow<Any>(loading<Any>())
    private val _domains = MutableStateFlow<Any>(loading<String?>())
    internal val _dataModelsList = MutableStateFlow<Any>(loading<Any>())
    internal val _migrationState = MutableStateFlow<Any>(loading<Any>())
    private val migrationState = _migrationState.asStateFlow()
    private val _dataModelSize = MutableStateFlow(0)
    private val dataModelSize = _dataModelSize.asStateFlow()
    private val _selectedEmailId = selectedEmailDataStore.selectedEmail
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    private val selectedEmailId = _selectedEmailId
    private val _detailsDataModel = MutableStateFlow<Any>(loading<Any>())
    private val detailsDataModel = _detailsDataModel.asStateFlow()
    private val _myDataModel = MutableStateFlow<Any>(loading<Any>())
    private val _attachmentUrl = MutableStateFlow<Any>(loading<String?>())
    private val _attachmentFiles = MutableStateFlow<Any>(loading<Any>())

}
