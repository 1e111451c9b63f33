package co.eldarel.emailproviders.presentation.adsFragment

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.navigation.AppNavigator
import co.eldarel.emailproviders.repository.openApp.AppOpenAdManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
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
class AdsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val premiumDataStore: PremiumDataStore,
    private val appOpenAdManager: AppOpenAdManager,
    private val appNavigator: AppNavigator
) : BaseViewModel() {

    private val _nativeAd = MutableLiveData<NativeAd?>()
    val nativeAd: LiveData<NativeAd?> = _nativeAd

    private val _nativeAdState = MutableStateFlow(false)
    val nativeAdState: StateFlow<Boolean> = _nativeAdState

    private val _isPremium = MutableStateFlow(false)
    val isPremium = _isPremium.asStateFlow()

    private var interstitialAd: InterstitialAd? = null

    init {
        viewModelScope.launch {
            premiumDataStore.getPremiumStatus().collect {
                _isPremium.emit(it)
                if (!it) {
                    loadNativeAd(context)
                    loadInterstitialAd(context)
                } else _nativeAdState.emit(false)
            }
        }
    }

    val appOpenAd get() = appOpenAdManager.getAppOpenAdInstance()

    fun loadAppOpenAd() = appOpenAdManager.loadAd()

    // The manager starts a new load when it holds no ad; that case is told to the caller here
    fun showAdIfAvailable(activity: Activity, onAdDismissed: () -> Unit, onAdNotAvailable: () -> Unit) {
        if (appOpenAd == null) onAdNotAvailable()
        appOpenAdManager.showAdIfAvailable(activity, showed = {}, dismiss = onAdDismissed)
    }

    fun loadInterstitialAd(context: Context) {
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    // An interstitial is shown once; the next one is loaded for the next call
    fun showInterstitialAd(activity: Activity) {
        interstitialAd?.show(activity) ?: Log.d("AdsViewModel", "No interstitial ads available")
        interstitialAd = null
        loadInterstitialAd(context)
    }

    // Method to load native ads
    fun loadNativeAd(context: Context) {
        val adLoader = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd {
                _nativeAd.value?.destroy()
                _nativeAd.value = it
                _nativeAdState.value = true
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (_nativeAd.value == null) _nativeAdState.value = false
                    Log.d("AdsViewModel", "Failed to load ad: ${adError.message}")
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onCleared() {
        _nativeAd.value?.destroy()
        super.onCleared()
    }
}
