/*
 * Holds the screen state for a list of email addresses and their domains, and turns repository
 * flows into read-only StateFlows for the UI. Each action sets its loading and error flags, then
 * launches a repository flow through catchFlow in viewModelScope. It writes the success or failure
 * of each emitted Result into its own backing flow. Construction fetches domains and emails at the
 * same time and starts watching premium status. Outcomes of create, delete and add-domain stay in
 * their flows until the matching clear method sets them back to null.
 */
package co.eldarel.emailproviders.presentation.email

import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.dnsMxResponse.DnsMxData
import co.eldarel.emailproviders.model.mail.AppEmail
import co.eldarel.emailproviders.model.mail.AppEmailResponse
import co.eldarel.emailproviders.model.mail.CreateEmailError
import co.eldarel.emailproviders.model.mail.DomainItem
import co.eldarel.emailproviders.model.mail.PrivateDomainDto
import co.eldarel.emailproviders.model.privateDomain.AddPrivateDomainError
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.impl.SelectedEmailDataStore
import co.eldarel.emailproviders.repository.mailRepository.MailException
import co.eldarel.emailproviders.repository.mailRepository.MailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every backing MutableStateFlow is exposed only through a read-only view. The one exception is
 * _privateDomains, which is internal, so other code in the module can also write it.
 */
@HiltViewModel
class EmailViewModel @Inject constructor(
    private val mailRepository: MailRepository,
    internal val selectedEmailDataStore: SelectedEmailDataStore,
    private val premiumDataStore: PremiumDataStore
) : BaseViewModel() {

    /**
     * A single flag shared by five requests: domains, emails, delete, add-domain and create. Each
     * request sets it true at the start and false on its own result, so when requests overlap, the
     * flag shows only the last write.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _emails = MutableStateFlow<List<AppEmail>>(emptyList())
    val emails: StateFlow<List<AppEmail>> = _emails.asStateFlow()

    private val _domains = MutableStateFlow<List<DomainItem>>(emptyList())
    val domains: StateFlow<List<DomainItem>> = _domains.asStateFlow()

    internal val _privateDomains = MutableStateFlow<List<PrivateDomainDto>>(emptyList())
    val privateDomains: StateFlow<List<PrivateDomainDto>> = _privateDomains.asStateFlow()

    private val _mxRecord = MutableStateFlow<String?>(null)
    val mxRecord: StateFlow<String?> = _mxRecord.asStateFlow()

    private val _createEmailResult = MutableStateFlow<AppEmailResponse?>(null)
    val createEmailResult: StateFlow<AppEmailResponse?> = _createEmailResult.asStateFlow()

    private val _deleteEmailResult = MutableStateFlow<String?>(null)
    val deleteEmailResult: StateFlow<String?> = _deleteEmailResult.asStateFlow()

    private val _selectedDomain = MutableStateFlow<DomainItem?>(null)
    val selectedDomain: StateFlow<DomainItem?> = _selectedDomain.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _createEmailError = MutableStateFlow<CreateEmailError?>(null)
    val createEmailError: StateFlow<CreateEmailError?> = _createEmailError.asStateFlow()

    private val _addDomainResult = MutableStateFlow<String?>(null)
    val addDomainResult: StateFlow<String?> = _addDomainResult.asStateFlow()

    private val _addDomainError = MutableStateFlow<AddPrivateDomainError?>(null)
    val addDomainError: StateFlow<AddPrivateDomainError?> = _addDomainError.asStateFlow()

    private val _verifyMxLoading = MutableStateFlow(false)
    val verifyMxLoading: StateFlow<Boolean> = _verifyMxLoading.asStateFlow()

    /**
     * It has no replay and no buffer. If nothing is collecting when a verification succeeds, emit
     * returns at once and the data is lost. A late subscriber never sees it.
     */
    private val _verifyMxSuccess = MutableSharedFlow<DnsMxData>()
    val verifyMxSuccess: SharedFlow<DnsMxData> = _verifyMxSuccess.asSharedFlow()

    private val _verifyMxError = MutableStateFlow<String?>(null)
    val verifyMxError: StateFlow<String?> = _verifyMxError.asStateFlow()

    /**
     * A value of -1 means no tab was requested. Only openDomainSelectorOnPrivateTab sets any other
     * value.
     */
    private val _domainSelectorInitialTab = MutableStateFlow(-1)
    val domainSelectorInitialTab: StateFlow<Int> = _domainSelectorInitialTab.asStateFlow()

    private val _domainSelectorVisible = MutableStateFlow(false)
    val domainSelectorVisible: StateFlow<Boolean> = _domainSelectorVisible.asStateFlow()

    /**
     * This is set before the request starts and is never cleared, so it keeps the domain even when
     * adding it fails.
     */
    private var _lastAddedDomain: String? = null
    val lastAddedDomain: String?
        get() = _lastAddedDomain

    private var _lastCreatedEmail: String? = null
    val lastCreatedEmail: String?
        get() = _lastCreatedEmail

    /**
     * The two fetches run at the same time. If premium is already true on its first emission,
     * observePremiumStatus starts a second domain fetch right after the first.
     */
    init {
        getAllDomains()
        getAllEmails()
        observePremiumStatus()
    }

    /**
     * distinctUntilChanged stops repeated true values from fetching again. As a result, a refetch
     * happens only on the first value or on a change to true, and a change to false does nothing.
     */
    private fun observePremiumStatus() {
        premiumDataStore.getPremiumStatus()
            .distinctUntilChanged()
            .onEach { hasPremium ->
                if (hasPremium) {
                    getAllDomains()
                }
            }.launchIn(viewModelScope)
    }

    fun openDomainSelector() {
        _domainSelectorVisible.value = true
    }

    fun closeDomainSelector() {
        _domainSelectorVisible.value = false
    }

    /**
     * openDomainSelector does not touch the tab. If the UI does not call
     * resetDomainSelectorInitialTab after using the 2, a later plain open still carries that 2.
     */
    fun openDomainSelectorOnPrivateTab() {
        _domainSelectorInitialTab.value = 2
        _domainSelectorVisible.value = true
    }

    fun resetDomainSelectorInitialTab() {
        _domainSelectorInitialTab.value = -1
    }

    /**
     * StateFlow skips a value equal to its current one. Clearing to null after the UI handles an
     * outcome lets the next identical outcome be emitted again. The other clear methods follow the
     * same rule.
     */
    fun clearCreateEmailError() {
        _createEmailError.value = null
    }

    fun clearCreateEmailResult() {
        _createEmailResult.value = null
    }

    fun clearDeleteEmailResult() {
        _deleteEmailResult.value = null
    }

    fun clearAddDomainError() {
        _addDomainError.value = null
    }

    fun clearAddDomainResult() {
        _addDomainResult.value = null
    }

    fun clearError() {
        _error.value = null
    }

    fun clearVerifyMxError() {
        _verifyMxError.value = null
    }

    /**
     * Each call starts a new collection in viewModelScope and does not cancel earlier ones.
     * Repeated calls can run in parallel, and each one writes the shared flows.
     */
    fun getAllDomains() {
        _isLoading.value = true
        _error.value = null
        catchFlow(
            mailRepository.getAllDomains()
                .onEach { result ->
                    _isLoading.value = false
                    result
                        .onSuccess { data ->
                            _domains.value = data.domains
                            // A null private-domain list becomes empty, so collectors never get
                            // null.
                            _privateDomains.value = data.privateDomains ?: emptyList()
                            _mxRecord.value = data.mxRecord
                            // A domain is picked only when none is selected yet, so a refresh
                            // keeps the user's choice. For example, with domains [disabled A,
                            // enabled B, enabled C], B is selected. If none are enabled, nothing
                            // is selected.
                            if (_selectedDomain.value == null) {
                                data.domains.firstOrNull { it.enabled }?.let { selectDomain(it) }
                            }
                        }
                        .onFailure { throwable ->
                            _error.value = throwable.message
                        }
                }
        ).launchIn(viewModelScope)
    }

    /**
     * It uses the shared _error and _isLoading, so a failure here and a failure in getAllDomains
     * overwrite each other's message.
     */
    fun getAllEmails() {
        _isLoading.value = true
        _error.value = null
        catchFlow(
            mailRepository.getAllEmails()
                .onEach { result ->
                    _isLoading.value = false
                    result
                        .onSuccess { emailList ->
                            _emails.value = emailList
                            // For each successful list, this starts a separate coroutine that gets
                            // this view model and the same list. It is not tied to the outer
                            // flow's collection.
                            viewModelScope.launch(
                                block = EmailViewModelGetAllEmailsClosure1x1x1(this@EmailViewModel, emailList)
                            )
                        }
                        .onFailure { throwable ->
                            _error.value = throwable.message
                        }
                }
        ).launchIn(viewModelScope)
    }

    /**
     * Only the server message is stored. The emails flow is left unchanged here.
     */
    fun deleteEmail(email: String) {
        _isLoading.value = true
        _error.value = null
        catchFlow(
            mailRepository.deleteEmail(email)
                .onEach { result ->
                    _isLoading.value = false
                    result
                        .onSuccess { message ->
                            _deleteEmailResult.value = message
                        }
                        .onFailure { throwable ->
                            _error.value = throwable.message
                        }
                }
        ).launchIn(viewModelScope)
    }

    /**
     * This clears only _addDomainError, not _error. Failures here go to the add-domain error flow.
     */
    fun addPrivateDomain(domain: String) {
        _lastAddedDomain = domain
        _isLoading.value = true
        _addDomainError.value = null
        catchFlow(
            mailRepository.addPrivateDomain(domain)
                .onEach { result ->
                    _isLoading.value = false
                    result
                        .onSuccess { message ->
                            _addDomainResult.value = message
                            // A success also reloads all domains, so the new private domain
                            // appears in privateDomains. That reload clears and reuses _isLoading
                            // and _error.
                            getAllDomains()
                        }
                        .onFailure { throwable ->
                            if (throwable is MailException) {
                                // MailException carries a status code, which
                                // AddPrivateDomainError.from maps together with the message.
                                _addDomainError.value = AddPrivateDomainError.from(
                                    throwable.statusCode,
                                    throwable.message
                                )
                            } else {
                                // Any other throwable becomes Unknown, and its message falls back
                                // to "Unknown error" when it is null.
                                _addDomainError.value = AddPrivateDomainError.Unknown(
                                    throwable.message ?: "Unknown error"
                                )
                            }
                        }
                }
        ).launchIn(viewModelScope)
    }

    fun createEmail(email: String, domain: String) {
        // The local part and domain are joined with '@' before the request starts. The value is
        // kept even if creation fails.
        _lastCreatedEmail = "$email@$domain"
        _isLoading.value = true
        _createEmailError.value = null
        catchFlow(
            mailRepository.createEmail(
                email = email,
                domain = domain,
            ).onEach { result ->
                _isLoading.value = false
                result
                    .onSuccess { emailResponse ->
                        _createEmailResult.value = emailResponse
                    }
                    .onFailure { throwable ->
                        if (throwable is MailException) {
                            // The mapping is the same as for add-domain: a MailException is mapped
                            // by status code and message, and anything else becomes Unknown with a
                            // fallback text.
                            _createEmailError.value = CreateEmailError.from(
                                throwable.statusCode,
                                throwable.message
                            )
                        } else {
                            _createEmailError.value = CreateEmailError.Unknown(
                                throwable.message ?: "Unknown error"
                            )
                        }
                    }
            }
        ).launchIn(viewModelScope)
    }

    /**
     * It has its own loading and error flags, so verification does not touch _isLoading or _error.
     * Success is emitted to the SharedFlow instead of being stored.
     */
    fun verifyMxRecords(domain: String) {
        _verifyMxLoading.value = true
        _verifyMxError.value = null
        catchFlow(
            mailRepository.verifyMxRecords(domain)
                .onEach { result ->
                    _verifyMxLoading.value = false
                    result
                        .onSuccess { data ->
                            _verifyMxSuccess.emit(data)
                        }
                        .onFailure { throwable ->
                            _verifyMxError.value = throwable.message
                        }
                }
        ).launchIn(viewModelScope)
    }

    /**
     * Called by getAllDomains only while nothing is selected. A direct call always replaces the
     * current choice.
     */
    fun selectDomain(domain: DomainItem) {
        _selectedDomain.value = domain
    }
}
