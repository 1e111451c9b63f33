package co.eldarel.emailproviders.presentation.main

import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.repository.MessageRepository
import co.eldarel.emailproviders.repository.SpringCreateEmailRepository
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MessageRepository,
    private val createCustomEmailRepository: SpringCreateEmailRepository,
    private val selectedEmailDataStore: SelectedEmailDataStore,
) : BaseViewModel() {

    private val _requestLimitDialogState = MutableStateFlow(false)

    private val _deletEmailDialogState = MutableStateFlow(false)

    private val _createRandomDialogState = MutableStateFlow(false)

    private val _detailsFragment = MutableStateFlow(false)

    private val _rateFragment = MutableStateFlow<Boolean>(false)

    private val _openMenuState = MutableStateFlow(false)

    private val _deleteButtonState = MutableStateFlow(false)

    private val _toastMessage = MutableSharedFlow<String>(replay = 0)

    fun clearSelectedEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            selectedEmailDataStore.clearSelectedEmail()
        }
    }

    fun closeCreateMailRandomDiaolog() {
        viewModelScope.launch(Dispatchers.IO) {
            _createRandomDialogState.emit(false)
        }
    }

    fun closeDeleteEmailDialog() {
        viewModelScope.launch(Dispatchers.IO) {
            _deletEmailDialogState.emit(false)
        }
    }

    fun closeDetailsFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _detailsFragment.emit(false)
        }
    }

    fun closeMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            _openMenuState.emit(false)
        }
    }

    fun closeRateFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            _rateFragment.emit(false)
        }
    }

    fun closeRequestLimitDialog() {
        viewModelScope.launch {
            _requestLimitDialogState.emit(false)
        }
    }

    fun createCustomEmail(
        fullName: String,
        saveInPref: () -> Unit,
        saveInDb: () -> Unit,
        failedToast: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                createCustomEmailRepository.createCustomEmail(fullName)
                    .catch(MainViewModelCreateCustomEmailClosure1x1())
                    .collect(MainViewModelCreateCustomEmailClosure1x2(saveInPref, saveInDb, failedToast))
            } catch (ex: Exception) {

            }
        }
    }

    fun createCustomToast(text: String) {
        viewModelScope.launch {
            _toastMessage.emit(text)
            delay(100)
            _toastMessage.emit("")
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun decodeBase64(encodedString: String): String {
        return try {
            val decodedBytes = Base64.decode(encodedString)
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            "Invalid Base64 string"
        }
    }

    fun deleteButtonClickAble() {
        viewModelScope.launch(Dispatchers.IO) {
            _deleteButtonState.emit(true)
        }
    }

}
