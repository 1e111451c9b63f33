package co.eldarel.emailproviders.presentation.adsFragment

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

    init {
        viewModelScope.launch {
            premiumDataStore.getPremiumStatus().collect {
                _isPremium.emit(it)
                if (!it) loadNativeAd(context) else _nativeAdState.emit(false)
            }
        }
    }

    // Method to load native ads
    fun loadNativeAd(context: Context) {
        val adLoader = AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd {
                _nativeAd.value = it
                _nativeAdState.value = true
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    if (_nativeAd.value == null) _nativeAdState.value = false
                    Log.d("AdsViewModel", "Failed to load ad: ${p0.message}")
                }
            })
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }
}
