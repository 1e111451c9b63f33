package co.eldarel.emailproviders.presentation.main

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.DomainRepository
import co.eldarel.emailproviders.repository.MessageRepository
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository
import co.eldarel.emailproviders.repository.impl.SettingsManager
import co.eldarel.emailproviders.util.getSecretStringTempMail
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: MessageRepository,
    private val domainRepositroy: DomainRepository,
    private val customAdsApiDbRepository: CustomAdsApiDbRepository,
    private val settingsManager: SettingsManager
) : BaseViewModel() {

    internal val _dataModelsList: MutableStateFlow<List<DataModel>?> =
        MutableStateFlow(emptyList())
    fun fetchDataModels(firstFetch: (result: List<DataModel>?) -> Unit) {
        viewModelScope.launch {
            val currentEmailValue = _currentEmail.value
            Log.d("datamodels", currentEmailValue)
            // Private inboxes are fetched directly; other addresses stream their messages from the repository.
            if (_isCurrentEmailPrivate.value) {
                fetchPrivateInbox(currentEmailValue, firstFetch)
            } else {
                repository.getMessages(currentEmailValue, getSecretStringTempMail())
                    .collect(MainViewModelFetchDataModelsClosure2x1(firstFetch, this@MainViewModel))
            }
        }
    }


    val dataModelSize: StateFlow<Int> = MutableStateFlow(0)

    val attachmentUrl: StateFlow<*> get() = _attachmentUrl
    val attachmentFiles: StateFlow<*> get() = _attachmentUrl

    val nativeAdState: StateFlow<Boolean> get() = _nativeAdState
    val nativeAd: LiveData<NativeAd?> get() = _nativeAd

    val nativeAdStateDetails: StateFlow<Boolean> get() = _nativeAdStateDetails
    val nativeAdDetails: LiveData<NativeAd?> get() = _nativeAdDetials
    val currentEmail: StateFlow<String> = _currentEmail
    val isinternateConnected: StateFlow<Boolean> get() = _isInternateConnected
    val adsType: StateFlow<*> get() = _adsType
    val customAds: StateFlow<*> get() = _customAds
    val customApiAdsDb: StateFlow<*> get() = _customApiAdsDb

    val adRequest: StateFlow<*>
    val adView: StateFlow<*>
    val adsPageState: StateFlow<Boolean>
    val premiumInfo: StateFlow<*>
    val purchases: StateFlow<*>
    val productDetails: StateFlow<*>
    val productDetailsDataFlow: StateFlow<*>
    val migrationState: StateFlow<*>
    val detailsDataModel: StateFlow<*>

    val aboutUsPageState: StateFlow<Boolean> get() = _aboutUsPageState
    val bannerState: StateFlow<*> get() = _bannersState
    val bannerView: LiveData<*> get() = _bannerView
    val btnRefreshState: StateFlow<Boolean> get() = _btnRefreshSate
    val createCustomMail: StateFlow<*> get() = _createCusotmMail
    val createRandomDialogState: StateFlow<Boolean> get() = _createRandomDialogState
    val currentLanguage: StateFlow<String> get() = _currentLanguage
    val currentNavId: StateFlow<Int> get() = _currentNavId
    val currentPageState: StateFlow<*> get() = _currentPageState
    val dataModelsList: StateFlow<List<DataModel>?> get() = _dataModelsList
    val deleteAbleEmail: StateFlow<String> get() = _deleteAbleEmail
    val deleteButtonState: StateFlow<Boolean> get() = _deleteButtonState
    val deleteEmailDialogState: StateFlow<Boolean> get() = _deletEmailDialogState
    val detailsFragment: StateFlow<*> get() = _detailsFragment
    val detailsFragmentState: StateFlow<Boolean> get() = _detailsFragmentState
    val domains: StateFlow<*> get() = _domains
    val doneButtonState: StateFlow<Boolean> get() = _doneButtonState
    val fullEmail: StateFlow<String> get() = _fullEmail
    val mainFragmentBottomNavVisabilityState: StateFlow<Boolean> get() = _mainFragmentBottomNavVisabilityState
    val mainNewLayoutState: StateFlow<Boolean> get() = _mainNewLayoutState
    val myDataModel: StateFlow<*> get() = _myDataModel
    val myDataModelSingleMessage: StateFlow<*> get() = _myDataModelSingleMessage
    val openMenuState: StateFlow<Boolean> get() = _openMenuState
    val randomBtnState: StateFlow<Boolean> get() = _randomBtnState

    private val sharedPrefSwitchState: SharedPreferences =
        context.getSharedPreferences("switchState", Context.MODE_PRIVATE)
    val interstitialAdStatus: LiveData<Boolean?> get() =
        _interstitialAdStatus

    fun deleteButtonDissAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _deleteButtonState.emit(false)
        }
    }

    fun disableOneSignalNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            sharedPrefSwitchState.edit().putBoolean("switchState", false).apply()
        }
    }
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

    fun fetchCustomAdsAPiFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            customAdsApiDbRepository.getAllCustomAdsApiDb()
                .collect(MainViewModelFetchCustomAdsAPiFromDBClosure1x1(this@MainViewModel))
        }
    }

    fun fetchDomains() {
        viewModelScope.launch(Dispatchers.IO) {
            domainRepositroy.fetchDomains()
                .collect(MainViewModelFetchDomainsClosure1x1(this@MainViewModel))
        }
    }
}
