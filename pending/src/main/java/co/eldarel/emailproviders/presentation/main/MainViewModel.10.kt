package co.eldarel.emailproviders.presentation.main

import android.app.Activity
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.MyDataModel
import co.eldarel.emailproviders.model.mail.AppEmailResponse
import co.eldarel.emailproviders.repository.iap.BillingRepository
import co.eldarel.emailproviders.repository.impl.SettingsManager
import com.android.billingclient.api.ProductDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val settingsManager: SettingsManager
) : BaseViewModel() {

    private val _tryPremiumTrialBtn = MutableStateFlow(true)

    private val _submitPremiumBtn = MutableStateFlow(true)

    private val _nativeAdStateDetails = MutableStateFlow(false)

    private val _dataModelsList = MutableStateFlow<List<MyDataModel>>(emptyList())

    private val _detailsDataModel = MutableStateFlow<MyDataModel?>(null)

    fun showNativeAdDetails() {
        viewModelScope.launch {
            _nativeAdStateDetails.emit(true)
        }
    }

    fun showRateDialog() {
        viewModelScope.launch {
            settingsManager.setShowRate(true)
        }
    }

    fun showRateOnceDialog() {
        viewModelScope.launch {
            settingsManager.setShowRateOnce(true)
        }
    }

    fun startPurchase(activity: Activity, productDetails: ProductDetails) {
        billingRepository.startPurchase(
            activity = activity,
            productDetails = productDetails
        )
    }

    fun submitBtnEnabled() {
        viewModelScope.launch {
            _submitPremiumBtn.emit(true)
        }
    }

    // Disables the premium button for a few seconds, then enables it again.
    fun submitBtnEnabledDelay() {
        viewModelScope.launch {
            _submitPremiumBtn.emit(false)
            delay(4000L)
            _submitPremiumBtn.emit(true)
        }
    }

    fun submitTrialBtnEnabled() {
        viewModelScope.launch {
            _tryPremiumTrialBtn.emit(true)
        }
    }

    // Disables the trial button for a few seconds, then enables it again.
    fun submitTrialBtnEnabledDelay() {
        viewModelScope.launch {
            _tryPremiumTrialBtn.emit(false)
            delay(4000L)
            _tryPremiumTrialBtn.emit(true)
        }
    }

    private fun getDetailsDataModel(id: Int) {
        viewModelScope.launch {
            _detailsDataModel.value = _dataModelsList.value.firstOrNull { it.id == id }
        }
    }

    companion object

    sealed class MigrationState {
        data object Idle : MigrationState()
        data object Loading : MigrationState()
        data class Success(val response: AppEmailResponse) : MigrationState()
        data class Error(val message: String) : MigrationState()
    }
}
