package co.eldarel.emailproviders.presentation.adsFragment

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmailAdsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val premiumDataStore: PremiumDataStore
) : BaseViewModel() {

    private var interstitialAd: InterstitialAd? = null
    private val _nativeAd = MutableLiveData<NativeAd?>()
    private val _nativeAdState = MutableStateFlow(false)
    fun fetchPremiumInit(b: Boolean) {

    }

    fun buyPremium() {

    }

    fun hideNativeAd() {
        viewModelScope.launch {
            _nativeAdState.emit(false)
        }
    }

    val interstitialAdStatus: LiveData<String> get() = _interstitialAdStatus

    val nativeAd: LiveData<NativeAd?> = _nativeAd

    val nativeAdState: StateFlow<Boolean> = _nativeAdState

    val isInterstitialAdReady: LiveData<Boolean> get() = _isInterstitialAdReady

    internal val _isPremium = MutableStateFlow(false)

    val isPremium = _isPremium.asStateFlow()

    init {
        viewModelScope.launch {
            _isPremium.value = premiumDataStore.getPremiumStatusSync()
            premiumDataStore.getPremiumStatus().collect {
                _isPremium.emit(it)
                if (!it) {
                    loadInterstitialAd(context)
                    loadNativeAd(context)
                } else {
                    hideNativeAd()
                }
            }
        }
    }

    private fun interstitialAdListener(context: Context) =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                _isInterstitialAdReady.postValue(false)
                _interstitialAdStatus.postValue("dismissed")
                loadInterstitialAd(context)
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
                _isInterstitialAdReady.postValue(false)
                _interstitialAdStatus.postValue("failed to show: ${adError.message}")
            }
            override fun onAdShowedFullScreenContent() {
                _interstitialAdStatus.postValue("showing")
            }
        }
    private val _interstitialAdStatus = MutableLiveData<String>()

    private val _isInterstitialAdReady = MutableLiveData<Boolean>()

    // Method to trigger the loading of an interstitial ad
    fun loadInterstitialAd(context: Context) {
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
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    interstitialAd?.fullScreenContentCallback = interstitialAdListener(context)
                    _interstitialAdStatus.postValue("google")
                    _isInterstitialAdReady.postValue(true)
                }
            },
        )
    }

    // Method to load native ads
    fun loadNativeAd(context: Context) {
        val agentAd = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd {
                _nativeAd.value?.destroy()
                _nativeAd.value = it
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (_nativeAd.value == null)
                        hideNativeAd()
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
            .build()

        val adRequest = AdRequest.Builder().build()

        agentAd.loadAd(adRequest)
    }

    fun showInterstitialAd(activity: Activity) {
        interstitialAd?.let {
            it.show(activity)
        } ?: run {
            _interstitialAdStatus.postValue("No interstitial ads available")
        }
    }

    fun showNativeAd() {
        viewModelScope.launch {
            _nativeAdState.emit(true)
        }
    }

    override fun onCleared() {
        _nativeAd.value?.destroy()
        super.onCleared()
    }
}
