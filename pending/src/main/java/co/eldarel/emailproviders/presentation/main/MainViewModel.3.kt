package co.eldarel.emailproviders.presentation.main

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.iap.BillingRepository
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver
import co.eldarel.emailproviders.repository.mailRepository.MailRepository
import co.eldarel.emailproviders.repository.privateMails.PrivateEmailsRepository
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import flow.WrappedFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.KeyArrays

@HiltViewModel
class MainViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    internal val mailRepository: MailRepository,
    private val privateEmailsRepository: PrivateEmailsRepository,
    private val connectivityObserver: ConnectivityObserver,
    private val sharedPrefSwitchState: SharedPreferences
) : BaseViewModel() {

    private var interstitialAd: InterstitialAd? = null

    private val _isInterstitialAdReady = MutableLiveData(false)
    private val _interstitialAdStatus = MutableLiveData<String>()
    private val _nativeAd = MutableLiveData<NativeAd>()

    private val _doneButtonState = MutableStateFlow(false)

    private val _switchBtnState = MutableStateFlow(sharedPrefSwitchState.getBoolean("switchState", false))

    internal val _dataModelsList = MutableStateFlow<List<Any>>(emptyList())

    private val _btnRefreshSate = MutableStateFlow(false)

    private val sharedPreffLanugageListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key in KeyArrays.of("LANGUAGE")) {
            viewModelScope.launch(Dispatchers.IO, block = MainViewModelSharedPreffLanugageListenerClosure1x1(this))
        }
    }

    private val switchBtnStatePreferencesChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key in KeyArrays.of("switchState")) {
            _switchBtnState.value = sharedPrefSwitchState.getBoolean("switchState", false)
        }
    }

    private fun checkPremium() {
        viewModelScope.launch(Dispatchers.IO) {
            WrappedFlow(billingRepository.getPurchasesState(), 3)
                .collectLatest(MainViewModelCheckPremiumClosure1x1(this@MainViewModel))
        }
    }

    internal fun fetchDefaultEmails() {
        viewModelScope.launch {
            mailRepository.getDefaultEmails().collect(MainViewModelFetchDefaultEmailsClosure1x1(this@MainViewModel))
        }
    }

    private suspend fun fetchPrivateInbox(email: String, onFetched: (Int) -> Unit = {}) {
        privateEmailsRepository.getInbox(email).collect(MainViewModelFetchPrivateInboxClosure3(onFetched, this))
    }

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

    fun addTestEmailsToLocalDb() {
        val testEmails = listOf(
            "tester1@inbox.example", "tester2@inbox.example", "tester3@inbox.example"
        )
        viewModelScope.launch(Dispatchers.IO, block = MainViewModelAddTestEmailsToLocalDbClosure(testEmails, this))
    }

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

    fun checkInternetConnection() {
        viewModelScope.launch(Dispatchers.IO) {
            connectivityObserver.isConnecte()
                .collectLatest(MainViewModelCheckInternetConnectionClosure1x1(this@MainViewModel))
        }
    }

    fun clearDataModelsList() {
        viewModelScope.launch {
            _dataModelsList.emit(emptyList())
        }
    }
}
