/*
 * Holds the onboarding screen's state: the visible pager page and the progress of device
 * authentication. completeOnboarding sends the device's ANDROID_ID to the IMEI auth repository. On
 * success it records that onboarding was seen and reports Success, and on failure it reports Error
 * with the exception message. Observers watch authState and call resetAuthState to return to Idle,
 * for example after showing an error.
 */
package co.eldarel.emailproviders.presentation.onboarding

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.auth.ImeiRequest
import co.eldarel.emailproviders.repository.imeiAuth.ImeiAuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val onboardingDataStore: OnboardingDataStore,
    private val imeiAuthRepository: ImeiAuthRepository
) : BaseViewModel() {

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage.asStateFlow()

    private val _authState = MutableStateFlow<AuthState>(AuthState.Idle)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    fun setCurrentPage(position: Int) {
        _currentPage.value = position
    }

    fun completeOnboarding() {
        // Calls made while a request is Loading are ignored, so repeated taps cannot start
        // overlapping requests.
        if (_authState.value is AuthState.Loading) return
        _authState.value = AuthState.Loading

        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!

        viewModelScope.launch {
            imeiAuthRepository
                .imeiAuth(ImeiRequest(id, "1.10.3", "ANDROID"))
                .collect { result ->
                    result
                        .onFailure {
                            _authState.value = AuthState.Error(it.message ?: "Something went wrong")
                        }
                        .onSuccess {
                            // The suspend write finishes before Success is published, so an
                            // observer that reacts to Success already sees the flag stored.
                            onboardingDataStore.setHasSeenOnboarding(true)
                            _authState.value = AuthState.Success
                        }
                }
        }
    }

    fun resetAuthState() {
        _authState.value = AuthState.Idle
    }
}
