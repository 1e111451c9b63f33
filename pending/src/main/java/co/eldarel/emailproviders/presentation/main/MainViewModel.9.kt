package co.eldarel.emailproviders.presentation.main

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.SingleMessageRepository
import com.google.android.gms.ads.interstitial.InterstitialAd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val singleMessageRepository: SingleMessageRepository,
) : BaseViewModel() {

    private var adCounter = 0
    private var interstitialAd: InterstitialAd? = null
    private val _adsType = MutableStateFlow("")
    private val _bannersState = MutableStateFlow(false)
    private val _nativeAdState = MutableStateFlow(false)
    private val _interstitialAdStatus = MutableLiveData<String>()
    private val _currentNavId = MutableStateFlow(0)
    private val _mainFragmentBottomNavVisabilityState = MutableStateFlow(false)
    private val _userCredantialSize = MutableStateFlow(0)
    private val _fullEmail = MutableStateFlow("")
    private val _subState = MutableStateFlow(0)
    private val _dataModelSize = MutableStateFlow(0)

    fun setSelectedEmailId(value: Int) {
        savedStateHandle["selectedEmailId"] = value
        getDetailsDataModel(value)
    }

    fun setSingleMessageDataModel(id: Int, apiKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            singleMessageRepository.getSingleMessage(id, apiKey)
                .collect(MainViewModelSetSingleMessageDataModelClosure1x1(this@MainViewModel))
        }
    }

    fun setUpAdsType(type: String) {
        viewModelScope.launch { _adsType.emit(type) }
    }

    fun setUpCurrentNavId(currentNavId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _currentNavId.emit(currentNavId)
        }
    }

    fun setUpDataModelSize(size: Int) {
        viewModelScope.launch { _dataModelSize.emit(size) }
    }

    fun setUpFullEmail(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _fullEmail.emit(email)
        }
    }

    fun setUpMailBoxSize(size: Int) {
        viewModelScope.launch { _userCredantialSize.emit(size) }
    }

    fun setUpState(subState: Int) {
        viewModelScope.launch { _subState.emit(subState) }
    }

    // Shows an ad on every other call, starting with the first
    fun shouldShowAd(): Boolean {
        adCounter++
        return adCounter % 2 != 0
    }

    fun showBanner() {
        viewModelScope.launch { _bannersState.emit(true) }
    }

    fun showInterstitialAd(activity: Activity) {
        val ad = interstitialAd
        if (ad != null) {
            ad.show(activity)
        } else {
            _interstitialAdStatus.postValue("No interstitial ads available")
        }
    }

    fun showNativeAd() {
        viewModelScope.launch { _nativeAdState.emit(true) }
    }

    fun showMainFragmentBottomNav() {
        viewModelScope.launch(Dispatchers.IO) {
            _mainFragmentBottomNavVisabilityState.emit(true)
        }
    }
}
