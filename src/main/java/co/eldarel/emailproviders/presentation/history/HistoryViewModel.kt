/*
 * Holds the history screen's banner ad state and records which ad source ended up in use. On
 * creation it reads the premium status once into isPremium, and both ad setup methods do nothing
 * while that flag is true. Until the read completes, the flag keeps its initial false.
 * initBannerAd builds a Unity banner published through bannerView, and loadBannerAd builds an
 * AdMob AdView published through adView. Their listeners report "custom", "unity" or "google"
 * through setUpAdsType into adsType for the UI to observe.
 */
package co.eldarel.emailproviders.presentation.history

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.util.getActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val premiumDataStore: PremiumDataStore
) : BaseViewModel() {

    private val _adView = MutableStateFlow<AdView?>(null)
    val adView: StateFlow<AdView?> = _adView
    private val _adRequest = MutableStateFlow(AdRequest.Builder().build())
    val adRequest: StateFlow<AdRequest> = _adRequest
    private val _bannerView = MutableLiveData<BannerView>()
    val bannerView: LiveData<BannerView> get() = _bannerView
    private val _adsType = MutableStateFlow("")
    val adsType: StateFlow<String> get() = _adsType
    private val _isPremium = MutableStateFlow(false)
    val isPremium = _isPremium.asStateFlow()

    init {
        viewModelScope.launch {
            _isPremium.value = premiumDataStore.getPremiumStatusSync()
        }
    }

    fun initBannerAd(context: Context) {

        // Both checks must pass. Otherwise no banner is made and adsType keeps its current value.
        if (!isPremium.value && UnityAds.isInitialized()) {
            val bannerView = BannerView(
                context.getActivity(),
                "Banner_Android",
                UnityBannerSize.iabStandard
            )
            bannerView.listener = object : BannerView.IListener {
                override fun onBannerLoaded(bannerAdView: BannerView) {
                    Log.d("unityBanner", "onBannerLoaded")
                }

                override fun onBannerClick(bannerAdView: BannerView) {
                    Log.d("unityBanner", "onBannerClick")
                }

                override fun onBannerFailedToLoad(
                    bannerAdView: BannerView,
                    errorInfo: BannerErrorInfo?
                ) {
                    Log.d("unityBanner", "onBannerFailedToLoad - Error: ${errorInfo?.errorMessage}")
                    // A failed Unity load reports "custom", so adsType still changes even though
                    // nothing was shown.
                    setUpAdsType("custom")
                }

                override fun onBannerLeftApplication(bannerView: BannerView) {
                    Log.d("unityBanner", "onBannerLeftApplication")
                }

                override fun onBannerShown(bannerAdView: BannerView) {
                    Log.d("unityBanner", "onBannerShown")
                    // "unity" is reported only once the banner is shown, not when it merely loads.
                    setUpAdsType("unity")
                }
            }
            // The previous banner is destroyed before the new one is posted, so only the newest
            // view is kept. postValue hands the new value to observers later on the main thread.
            _bannerView.value?.destroy()
            _bannerView.postValue(bannerView)
            bannerView.load()
        }
    }

    fun loadBannerAd(context: Context) {
        // Unlike initBannerAd, this does not wait for any SDK initialisation check.
        if (isPremium.value) return
        val adView = AdView(context)
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        adView.setAdSize(AdSize.BANNER)
        adView.loadAd(_adRequest.value)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("bannerError", "Ad successfully loaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(
                    "bannerError",
                    "Ad failed to load: ${adError.message}"
                )
            }

            override fun onAdOpened() {
                Log.d("bannerError", "Ad opened")
                // "google" is reported only when the ad is opened. An ad that loads but is never
                // opened leaves adsType unchanged.
                setUpAdsType("google")
            }

            override fun onAdClosed() {
                Log.d("bannerError", "Ad closed")
            }

            override fun onAdClicked() {
                Log.d("bannerError", "Ad clicked")
            }
        }
        // The old AdView is destroyed before it is replaced, so only the latest one stays live.
        _adView.value?.destroy()
        _adView.value = adView

    }

    fun setUpAdsType(
        type: String
    ) {
        // StateFlow ignores a value equal to the current one, so reporting the same type twice
        // does not notify collectors again.
        viewModelScope.launch {
            _adsType.emit(type)
        }
    }

    override fun onCleared() {
        // Both ad views are destroyed here, because nothing else releases them once the view model
        // is gone.
        _adView.value?.destroy()
        _bannerView.value?.destroy()
        super.onCleared()
    }
}
