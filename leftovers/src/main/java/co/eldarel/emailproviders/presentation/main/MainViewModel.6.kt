/*
 * Holds the main screen's state as StateFlow and LiveData fields and drives its settings loading
 * and ads. Settings come from a local database flow (getSettingsFromDB) and from the server. On
 * the server path, getServerResponse runs first, then getServerSettings stores the request limit
 * in sharedPref, starts a token count fetch and publishes the item to settingsApi. Ads come from
 * Unity (banner) and Google (banner, interstitial, native), and the two banner loaders return
 * early for premium users. A loaded interstitial requests the next one through its full-screen
 * callback, and the Google banner in _adView is destroyed when replaced or when the ViewModel is
 * cleared.
 */
package co.eldarel.emailproviders.presentation.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.databse.settings.SettingsApiDbRepository
import co.eldarel.emailproviders.util.getActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Context is Hilt's application context, so holding it here does not keep an Activity alive.
 */
@HiltViewModel
class MainViewModel @Inject constructor(

    private val sharedPref: SharedPref,
    private val emailFactoryRepository: EmailFactoryRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val premiumRepository: PremiumRepository,
    private val settingsApiRepository: SettingsApiRepository,
    @ApplicationContext private val application: Context
) : BaseViewModel() {

    /**
     * Set when a Google interstitial loads, and cleared on a failed load and as soon as the ad
     * shows, so it is non-null only while a loaded ad waits to be shown.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Has no value until getSettingsFromLocalDb copies the flag from sharedPref.
     */
    private val _isNightModeOn: MutableLiveData<Boolean> = MutableLiveData()
    val isNightModeOn: LiveData<Boolean>
        get() = _isNightModeOn

    private val _isConnected = MutableStateFlow(false)
    val isConnected = _isConnected.asStateFlow()

    /**
     * Built here from the application context rather than injected; getSettingsFromDB reads from
     * it.
     */
    private val settingsApiDbRepository: SettingsApiDbRepository =
        SettingsApiDbRepository(application)

    private var interstitialAdCounter = 0
    /**
     * One request built at construction and reused by every loadBannerAd call; interstitial and
     * native loads build their own.
     */
    private val _adRequest: MutableStateFlow<AdRequest> = MutableStateFlow(AdRequest.Builder().build())
    /**
     * Holds the current Google banner so the previous one can be destroyed when a new one replaces
     * it, and the last one in onCleared.
     */
    private val _adView: MutableStateFlow<BaseAdView?> = MutableStateFlow(null)
    private val _bannerView: MutableLiveData<BannerView> = MutableLiveData()
    /**
     * SharingStarted.Lazily starts collecting the premium flow only at the first subscriber, so
     * until then isPremium.value stays false and the banner loaders treat the user as not premium.
     */
    val isPremium: StateFlow<Boolean> = premiumRepository.isPremium
        .stateIn(viewModelScope, SharingStarted.Lazily, false)
    private val _rateFragment = MutableStateFlow(false)
    val rateFragment: StateFlow<Boolean>
        get() = _rateFragment
    private val _isInterstitialAdReady = MutableLiveData(false)
    val isInterstitialAdReady: LiveData<Boolean>
        get() = _isInterstitialAdReady
    /**
     * Gets "google" after a load or a show, and "fail: <message>" after a failed load.
     */
    private val _interstitialAdStatus: MutableLiveData<String> = MutableLiveData()
    private val _tryPremiumTrialBtn = MutableStateFlow(false)
    val tryPremiumTrialBtn: StateFlow<Boolean> = _tryPremiumTrialBtn.asStateFlow()
    private val _submitPremiumBtn = MutableStateFlow(false)
    val submitPremiumBtn: StateFlow<Boolean> = _submitPremiumBtn.asStateFlow()
    private val _nativeAdState = MutableStateFlow(false)
    private val _nativeAdStateDetails = MutableStateFlow(false)
    private val _subState = MutableStateFlow(false)
    val subState: StateFlow<Boolean>
        get() = _subState
    private val _bannersState = MutableStateFlow(false)
    private val _isCurrentEmailPrivate: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCurrentEmailPrivate: StateFlow<Boolean> = _isCurrentEmailPrivate.asStateFlow()
    /**
     * As a StateFlow it hands each new collector its current value at once, starting with the
     * literal text "null" before any message is set.
     */
    private val _toastMessage = MutableStateFlow("null")
    val toastMessage: SharedFlow<String> = _toastMessage.asSharedFlow()
    private val _userCredantialsSize = MutableStateFlow(false)
    val userCredantialsSize: StateFlow<Boolean> = _userCredantialsSize.asStateFlow()
    private val _switchBtnState = MutableStateFlow(false)
    val switchBtnState: StateFlow<Boolean>
        get() = _switchBtnState
    private val _isDraggableState = MutableStateFlow(false)
    val isDraggableState: StateFlow<Boolean>
        get() = _isDraggableState
    private val _mainFragmentBottomNavVisabilityState = MutableStateFlow(false)
    private val _showRate = MutableStateFlow(false)
    val showRate: StateFlow<Boolean> = _showRate.asStateFlow()
    private val _showRateOnce = MutableStateFlow(false)
    val showRateOnce: StateFlow<Boolean> = _showRateOnce.asStateFlow()
    /**
     * Set to 0 or 1 by getRandomValue.
     */
    private val _rateDialogInt = MutableStateFlow(0)
    private val _requestLimitDialogState = MutableStateFlow(false)
    val requestLimitDialogState: StateFlow<Boolean> = _requestLimitDialogState.asStateFlow()
    private val _rateDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val rateDialog: StateFlow<Boolean> = _rateDialog.asStateFlow()
    private val _selectedEmailId = MutableStateFlow("blablabla")
    val selectedEmailId: StateFlow<String> = _selectedEmailId.asStateFlow()
    /**
     * Typed Any? so it can hold the empty-string start value and later a settings item from
     * getServerSettings; being internal, code elsewhere in the module can write it too.
     */
    internal val _settingsApi: MutableStateFlow<Any?> = MutableStateFlow("")
    val settingsApi: StateFlow<Any?>
        get() = _settingsApi

    /**
     * collect suspends for as long as the database flow keeps emitting, so this IO coroutine lives
     * until viewModelScope is cancelled; each emission goes to
     * MainViewModelGetSettingsFromDBClosure1x1.
     */
    fun getSettingsFromDB() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsApiDbRepository.getAllSettingsApiDb()
                .collect(MainViewModelGetSettingsFromDBClosure1x1(this@MainViewModel))
        }
    }

    /**
     * Assigns LiveData.value directly, which LiveData allows only on the main thread.
     */
    internal fun getSettingsFromLocalDb() {
        _isNightModeOn.value = sharedPref.isNightModeOn
    }


    /**
     * getServerSettings launches its own coroutine on viewModelScope, so the Job returned here
     * does not wait for the settings request; the order only ensures that request starts after
     * getServerResponse returns.
     */
    internal fun getServerResponse() = viewModelScope.launch(Dispatchers.IO) {
        settingsApiRepository.getServerResponse()
        getServerSettings()
    }


    /**
     * Results are not returned but land in sharedPref and _settingsApi.
     */
    private fun getServerSettings() = viewModelScope
        .launch(Dispatchers.IO) {
            Log.d("getServerSettings", "i am inside getServerSettings")
            when (val result = settingsApiRepository.getSettings("key")) {
                is NetworkResult.Success -> {
                    Log.d("ServerSettings", "${result.data}")
                    // Runs once per item. With items whose numOfImports are 5 then 10, the stored
                    // limit ends at 10, setTokenLimit starts twice and _settingsApi keeps the
                    // second item. An empty list changes nothing.
                    result.data.forEach {
                        sharedPref.setMaxRequestsCount(it.numOfImports.toLong())
                        setTokenLimit()
                        _settingsApi.value = it
                    }
                }

                is NetworkResult.Error -> {
                    Log.d("remote", "i am in error")
                }

                else -> {
                    Log.d("remote", "i am in else")
                }
            }
        }

    /**
     * Started as a separate coroutine, so the loop in getServerSettings does not wait for the
     * token count.
     */
    private fun setTokenLimit() = viewModelScope.launch(Dispatchers.IO) {
        settingsApiRepository.getTokenCount()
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
     * (1..10) includes both ends, so one draw in ten gives 0 and the rest give 1: a draw of 1
     * emits 0, a draw of 7 emits 1.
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
     * Does nothing for premium users or while Unity Ads is not initialized; a load failure reports
     * "custom" to setUpAdsType and a shown banner reports "unity".
     */
    fun initBannerAd(context: Context) {
        if (!isPremium.value) {
            if (UnityAds.isInitialized()) {
                val banner =
                    BannerView(context.getActivity(), "Banner_Android", UnityBannerSize.getIabStandard())

                banner.listener = object : BannerView.IListener {
                    override fun onBannerClick(bannerView: BannerView) {
                        Log.d("unityBanner", "onBannerClick")
                    }

                    override fun onBannerFailedToLoad(
                        bannerView: BannerView, errorInfo: BannerErrorInfo?,
                    ) {
                        Log.d("unityBanner", "onBannerFailedToLoad - Error: ${errorInfo?.errorMessage}")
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

                // postValue hands the banner to observers on the main thread later, so this can
                // run off the main thread; load comes last so the listener is already in place for
                // its callbacks.
                _bannerView.postValue(banner)
                banner.load()
            }
        }
    }

    /**
     * Creates a Google banner only when the user is not premium and bannerState is true; opening
     * the ad reports "google" to setUpAdsType, while load results are only logged.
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
                            setUpAdsType("google")
                        }
                    }
                }
                // The previous banner is destroyed before being replaced, so only the newest
                // AdView stays held.
                _adView.value?.destroy()
                _adView.value = mAdView
            }
        }
    }

    /**
     * Each call builds a fresh request; the callbacks use postValue so they can update LiveData
     * from any thread.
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

                override fun onAdLoaded(interstitialAdx: InterstitialAd) {
                    interstitialAd = interstitialAdx
                    // Attached to each loaded ad so that dismissing it, or failing to show it,
                    // requests the next interstitial.
                    interstitialAd?.fullScreenContentCallback =
                        interstitialAdListener(context)
                    _interstitialAdStatus.postValue("google")
                    _isInterstitialAdReady.postValue(true)
                }
            }
        )
    }



    /**
     * A loaded ad goes into _nativeAd. A load failure hides the native ad only when no earlier ad
     * is held, so a previous ad stays visible. Opening the ad calls showNativeAd.
     */
    fun loadNativeAd(context: Context) {
        val builder = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
        builder.forNativeAd { loadedAd ->
            // Set the ad resources in your view models to be used by your native ad templates or custom views.
            _nativeAd.value = loadedAd
        }.withAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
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
                showNativeAd()
                Log.d("AdViewModel", "onAdOpened")
            }
        })

        val adRequest = AdRequest.Builder().build()
        builder.build().loadAd(adRequest)

    }

    /**
     * Same flow as loadNativeAd but toggles the details state through hideNativeAdDetails and
     * showNativeAdDetails; both write the same _nativeAd, so whichever load finishes last is the
     * ad held.
     */
    fun loadNativeAdDetails(context: Context) {
        val builder = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
        builder.forNativeAd { loadedAd ->
            // Set the ad resources in your view models to be used by your native ad templates or custom views.
            _nativeAd.value = loadedAd
        }.withAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                if (nativeAd.value == null) {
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
     * Ties the ad's lifecycle back into loading: dismissal reloads and reports "google", a failure
     * to show reloads, and a shown ad is dropped from interstitialAd.
     */
    private fun interstitialAdListener(
        context: Context
    ) = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            loadInterstitialAd(context)
            setUpAdsType("google")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            loadInterstitialAd(context)
        }

        override fun onAdShowedFullScreenContent() {
            interstitialAd = null
            _interstitialAdStatus.postValue("google")
        }
    }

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

    /**
     * Emitting to a MutableStateFlow works from any thread, so the IO dispatcher serves here as
     * well as Main.
     */
    fun hideMainFragmentBottomNav() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainFragmentBottomNavVisabilityState.emit(false)
        }
    }

    /**
     * The banner is destroyed and its reference dropped before super.onCleared; viewModelScope is
     * cancelled as the ViewModel is cleared, which ends the settings collection.
     */
    override fun onCleared() {
        _adView.value?.destroy()
        _adView.value = null
        super.onCleared()
    }

    companion object
}
