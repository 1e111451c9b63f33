/*
 * Drives the splash screen: it watches connectivity, loads premium and onboarding state, checks
 * for required updates, follows the language preference and manages one interstitial ad. Network
 * work waits for the first connected signal, then asks for custom ads and settings. Premium status
 * comes from two sources: the data store, read once and then observed, and a server check that
 * uses the first completed Play purchase. Each long-running stream is collected inside
 * viewModelScope, mostly on Dispatchers.IO, so every collector stops when the view model is
 * cleared. UI code reads state through the read-only StateFlow and LiveData views; the underscored
 * mutable flows are written only from this class and its collector objects.
 */
package co.eldarel.emailproviders.presentation.spalash

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.Utils.PrefManager
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.SettingsApi
import co.eldarel.emailproviders.model.auth.UpdateInfoDto
import co.eldarel.emailproviders.presentation.onboarding.OnboardingDataStore
import co.eldarel.emailproviders.repository.AdsRepository
import co.eldarel.emailproviders.repository.DomainRepository
import co.eldarel.emailproviders.repository.SettingsRepository
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository
import co.eldarel.emailproviders.repository.databse.ads.CustomAdsApiDbRepository
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository
import co.eldarel.emailproviders.repository.iap.BillingRepository
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository
import co.eldarel.emailproviders.repository.internetConnectivity.ConnectivityObserver
import co.eldarel.emailproviders.util.annotations.EmailRetrofit
import co.eldarel.emailproviders.util.annotations.FirebaseRetrofit
import co.eldarel.emailproviders.util.annotations.SpringApiRetrofit
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Hilt builds this view model, and the qualifier annotations choose which Retrofit-backed binding
 * each repository comes from.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    @FirebaseRetrofit val settingsRepository: SettingsRepository,
    @SpringApiRetrofit private val createCustomEmailRepository: SpringCreateEmailRepository,
    @EmailRetrofit private val domainRepositroy: DomainRepository,
    private val connectivityObserver: ConnectivityObserver,
    @FirebaseRetrofit private val adsRepository: AdsRepository,
    internal val customAdsApiDbRepository: CustomAdsApiDbRepository,
    internal val settingsApiDbRepository: SettingsApiDbRepository,
    val prefManager: PrefManager,
    internal val premiumDataStore: PremiumDataStore,
    private val onboardingDataStore: OnboardingDataStore,
    private val imeiAuthRepository: ImeiAuthRepository,
    private val billingRepository: BillingRepository
) : BaseViewModel() {

    /**
     * Holds at most one loaded ad; it is null before a load succeeds and after the ad is dismissed
     * or fails to show or load.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Kept so that a new connectivity collection can cancel the previous one.
     */
    private var connectivityJob: Job? = null

    internal val _isPremium = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = _isPremium.asStateFlow()

    private val _hasSeenOnboarding = MutableStateFlow(false)
    val hasSeenOnboarding: StateFlow<Boolean> = _hasSeenOnboarding.asStateFlow()

    private val _forceUpdateInfo = MutableStateFlow<co.eldarel.emailproviders.model.auth.UpdateInfoDto?>(null)
    val forceUpdateInfo: StateFlow<co.eldarel.emailproviders.model.auth.UpdateInfoDto?> = _forceUpdateInfo.asStateFlow()

    private val _isForceUpdate = MutableStateFlow(false)
    val isForceUpdate: StateFlow<Boolean> = _isForceUpdate.asStateFlow()


    /**
     * Sets the update flags only when the server version code is higher than the installed one,
     * for example server "12" against local 10 with forceUpdateVersion "11", which makes
     * isForceUpdate true, while "9" or a missing value (taken as 0) makes it false. A null DTO, a
     * null currentVersion or a non-numeric version returns early and leaves both flags unchanged.
     */
    internal fun checkForceUpdate(updateInfo: co.eldarel.emailproviders.model.auth.UpdateInfoDto?) {
        if (updateInfo == null) {
            return
        }
        val serverVersionStr = updateInfo.currentVersion ?: return
        val serverVersionCode = serverVersionStr.toIntOrNull() ?: return
        // versionCode is the deprecated int field, and the comparison uses it as it stands.
        @Suppress("DEPRECATION")
        val localVersionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

        if (serverVersionCode > localVersionCode) {
            val forceUpdateVersionStr = updateInfo.forceUpdateVersion ?: "0"
            
            val forceUpdateVersionCode = forceUpdateVersionStr.toIntOrNull() ?: 0
            _isForceUpdate.value = forceUpdateVersionCode > localVersionCode
            _forceUpdateInfo.value = updateInfo
            
            Log.d(TAG, "Force update required: server=$serverVersionCode, local=$localVersionCode, isForce=${_isForceUpdate.value}")
        }
    }

    /**
     * Starts as eight empty strings and keeps that value until settings are assigned.
     */
    internal val _settingsApi = MutableStateFlow(
        SettingsApi("", "", "", "", "", "", "", "")
    )
    val settingsApi: StateFlow<SettingsApi> get() = _settingsApi

    internal val sharedPreffLanguage = context.getSharedPreferences("status_app", Context.MODE_PRIVATE)
    /**
     * Starts from the stored LANGUAGE value, or from an empty string when nothing is stored.
     */
    internal val _currentLanguage = MutableStateFlow(sharedPreffLanguage.getString("LANGUAGE", "")!!)
    val currentLanguage: StateFlow<String> get() = _currentLanguage

    /**
     * Held in a property because SharedPreferences keeps only weak references to listeners, so a
     * listener without another reference could be collected. Only the LANGUAGE key starts work;
     * any other key, or a null key, does nothing.
     */
    private val sharedPreffLanugageListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences, key: String? ->
        if (listOf("LANGUAGE").contains(key)) {
            viewModelScope.launch(Dispatchers.IO, block = SplashViewModelSharedPreffLanugageListenerClosure1x1(this@SplashViewModel))
        }
    }

    internal val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected

    internal val _isInternateConnected = MutableStateFlow(false)
    val isinternateConnected : StateFlow<Boolean> get() = _isInternateConnected

    private val _interstitialAdStatus = MutableLiveData<String>()
    val interstitialAdStatus: LiveData<String> get() = _interstitialAdStatus

    private val _isInterstitialAdReady = MutableLiveData<Boolean>()
    val isInterstitialAdReady: LiveData<Boolean> get() = _isInterstitialAdReady

    /**
     * Connectivity observation starts first, because the fetch coroutine below suspends until
     * isConnected emits true.
     */
    init {
        checkInternetConnection()
        sharedPreffLanguage.registerOnSharedPreferenceChangeListener(sharedPreffLanugageListener)
        // The connection is known only once the observer above answers: the fetches wait for it
        viewModelScope.launch {
            isConnected.first { it }
            // The try only covers exceptions thrown while launching the two fetches; each call
            // starts its own coroutine.
            try {
                fetchCustomAdsAPiFromServer()
                getSettings()
            } catch (e: Exception) {
                Log.e(TAG, "init error: ${e.message}")
            }
        }

        viewModelScope.launch {
            // Gives the splash screen stored values at once, before the observing collector below
            // produces its first value.
            _isPremium.value = premiumDataStore.getPremiumStatusSync()
            _hasSeenOnboarding.value = onboardingDataStore.getHasSeenOnboardingSync()
        }

        checkPremium()

        viewModelScope.launch {
            premiumDataStore.getPremiumStatus().collect(SplashViewModelClosure2x1(this@SplashViewModel))
        }
    }

    /**
     * Takes one snapshot of the purchases and picks the first one in PURCHASED state, then uses
     * its first product ID and token. Both are null when there is no purchase. The device's
     * country code goes with them to the server check, and collectLatest drops the handling of an
     * older result when a newer one arrives.
     */
    private fun checkPremium() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val purchases = billingRepository.getPurchasesState().first()
                val purchase = purchases.firstOrNull { it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED }
                val productId = purchase?.products?.firstOrNull()
                val purchaseToken = purchase?.purchaseToken
                
                imeiAuthRepository.checkPremium(productId, purchaseToken, Locale.getDefault().country)
                    .collectLatest(SplashViewModelCheckPremiumClosure1x1(this@SplashViewModel))
            } catch (e: Exception) {
                Log.e(TAG, "checkPremium error: ${e.message}")
            }
        }
    }

    /**
     * The same context is kept so that a dismissed ad can start loading the next one right away.
     */
    private fun interstitialAdListener(context: Context) = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            _isInterstitialAdReady.postValue(false)
            _interstitialAdStatus.postValue("dismissed")
            loadInterstitialAd(context)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Unlike a dismissal, a failure to show does not start a reload.
            interstitialAd = null
            _isInterstitialAdReady.postValue(false)
            _interstitialAdStatus.postValue("failed to show: ${adError.message}")
        }

        override fun onAdShowedFullScreenContent() {
            _interstitialAdStatus.postValue("showing")

        }
    }





    /**
     * Safe to call more than once: cancelling the old job leaves only one collector writing the
     * connection flags.
     */
    fun checkInternetConnection() {
        connectivityJob?.cancel()
        connectivityJob = viewModelScope.launch(Dispatchers.IO) {
            connectivityObserver.isConnecte().collectLatest(SplashViewModelCheckInternetConnectionClosure1x1(this@SplashViewModel))

        }
    }

    /**
     * Returns the fixed text "Invalid Base64 string" instead of throwing on bad input. Decoded
     * bytes become text in the platform default charset.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun decodeBase64(encodedString: String): String {
        return try {
            val decodedBytes = Base64.Default.decode(encodedString)
            String(decodedBytes)
        } catch (e: IllegalArgumentException) {
            "Invalid Base64 string"
        }
    }
    /*
     -------------------------APIs for Custom  Urls---------------------
    */

    fun fetchCustomAdsAPiFromServer() {
        // Each call starts a new collector, so calling it twice collects the ad stream twice.
        viewModelScope.launch(Dispatchers.IO) {
            adsRepository.getAllAds().collect(SplashViewModelFetchCustomAdsAPiFromServerClosure1x1(this@SplashViewModel))
        }
    }

    /*
     -------------------------APIs for settings---------------------
    */

    fun getSettings() {
        Log.d("SettingsApiDb","started")
        // Like the ads fetch, every call starts its own collector on IO.
        viewModelScope.launch(Dispatchers.IO) {

            settingsRepository.getAllSettings().collect(SplashViewModelGetSettingsClosure1x1(this@SplashViewModel))
        }
    }

    fun saveSettingsToDb(settingsApi: SettingsApi) {
        // The write runs on IO so that database work stays off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = SplashViewModelSaveSettingsToDbClosure(settingsApi, this))
    }

    /*
     -------------------------APIs for Domains---------------------
    */
override fun onCleared() {
        super.onCleared()
        // Unregistering here pairs with the registration in init.
        sharedPreffLanguage.unregisterOnSharedPreferenceChangeListener(sharedPreffLanugageListener)
    }





    fun pingDomain(domain: String) {
        // The ping runs on IO for the given domain and produces no direct result for the caller.
        viewModelScope.launch(Dispatchers.IO, block = SplashViewModelPingDomainClosure(domain, this))
    }

    fun setPrefManager(time: String) {

        viewModelScope.launch(Dispatchers.IO) {
            // Stores the given time under the "requestTime" key, off the main thread.
            prefManager.setString("requestTime", time)
        }
    }




    companion object {
        private const val TAG = "SplashViewModel"
    }

    fun showInterstitialAd(activity: Activity, onFailedLoad: () -> Unit) {

            // show returns Unit, so the run block executes only when no ad is loaded; then the
            // caller's fallback runs and the status is posted.
            interstitialAd?.show(activity) ?: run {
                onFailedLoad()
                _interstitialAdStatus.postValue("No interstitial ads available")
            }

    }



    fun loadInterstitialAd(context: Context) {

            // Load results arrive on a callback, so state changes use postValue, which works from
            // any thread; several posts before the main thread runs can merge into only the last
            // value.
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    _interstitialAdStatus.postValue("fail: ${adError.message}")
                    _isInterstitialAdReady.postValue(false)
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@SplashViewModel.interstitialAd = interstitialAd
                    // Attaching the listener as soon as the ad loads makes sure that dismissal and
                    // show failures clear the cached ad.
                    this@SplashViewModel.interstitialAd?.fullScreenContentCallback = interstitialAdListener(context)
                    _interstitialAdStatus.postValue("google")
                    _isInterstitialAdReady.postValue(true)
                }
            })

    }



}
