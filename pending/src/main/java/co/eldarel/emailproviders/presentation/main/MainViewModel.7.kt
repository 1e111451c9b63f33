package co.eldarel.emailproviders.presentation.main

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.MessageRepository
import co.eldarel.emailproviders.repository.databse.UserCredantialRepository
import co.eldarel.emailproviders.repository.iap.BillingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MessageRepository,
    private val billingRepository: BillingRepository,
    internal val userCredentialRepository: UserCredantialRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    private val _isNightModeOn = MutableLiveData<Boolean>(false)

    private val _aboutUsPageState = MutableStateFlow(-1)

    private val _requestLimitDialogState = MutableStateFlow(false)

    private val _deletEmailDialogState = MutableStateFlow(false)

    private val _createRandomDialogState = MutableStateFlow(false)
    private val _detailsFragment = MutableStateFlow(false)
    private val _rateFragment = MutableStateFlow(false)
    private val _openMenuState = MutableStateFlow(false)

    // Assigned in the class's initializer
    internal val sharedPreffLanguage: SharedPreferences
    private val sharedPreffLanugageListener: SharedPreferences.OnSharedPreferenceChangeListener
    private val sharedPrefSwitchState: SharedPreferences
    private val switchBtnStatePreferencesChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    private val _randomBtnState = MutableStateFlow(false)

    internal val _migrationState = MutableStateFlow<MigrationState>(MigrationState.Idle)

    fun setAbaoutUsPageState(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _aboutUsPageState.emit(id)
        }
    }

    fun saveNightModePreference(isEnabled: Boolean) {
        _isNightModeOn.value = isEnabled
        sharedPreferences.edit().putBoolean("NightMode", isEnabled).apply()
    }

    fun randomBtnClickAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _randomBtnState.emit(true)
        }

    }

    fun randomBtnNotClickAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _randomBtnState.emit(false)

        }
    }

    fun openRateFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _rateFragment.emit(true)
        }
    }

    fun openMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            _openMenuState.emit(true)
        }
    }

    fun openRequestLimitDialog() {
        viewModelScope.launch {
            _requestLimitDialogState.emit(true)

        }
    }

    fun openCreateMailRandomDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            _createRandomDialogState.emit(true)
        }
    }

    fun openDeleteEmailDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            _deletEmailDialogState.emit(true)
        }
    }

    fun openDetailsFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _detailsFragment.emit(true)
        }
    }

    fun refreshPremiumStatus() {
        checkPremium()
    }

    fun migrateLocalEmails() {
        viewModelScope.launch(Dispatchers.IO) {
            _migrationState.value = MigrationState.Loading
            try {
                userCredentialRepository.getAllUserCredantials()
                    .collect(MainViewModelMigrateLocalEmailsClosure1x1(this@MainViewModel))
            } catch (e: Exception) {
                _migrationState.value = MigrationState.Error(e.message ?: "Migration failed")
                Log.e("MainViewModel", "Migration failed", e)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        billingRepository.closeBillingClient()
        sharedPreffLanguage.unregisterOnSharedPreferenceChangeListener(sharedPreffLanugageListener)
        sharedPrefSwitchState.unregisterOnSharedPreferenceChangeListener(switchBtnStatePreferencesChangeListener)
    }
}
