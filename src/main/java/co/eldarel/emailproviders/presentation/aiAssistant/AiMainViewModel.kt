/*
 * Holds the shared UI and data state for an AI email assistant: saved settings, requests to a
 * text-generation repository, a stored response history, chat messages, writing templates, dialogs
 * and ads. Language, personalization and request-limit setters only write SharedPreferences. The
 * registered listener then picks a suspend block by key and launches it on the IO dispatcher, and
 * those blocks update the matching flows. The four fetch methods each build an EmailRequest,
 * collect the repository flow on IO, and pass errors and values to closures that carry the
 * caller's callbacks. Most visibility and dialog toggles go through the private emit helper. The
 * listener is registered in init and unregistered in onCleared, where the held native ad and
 * banner are also destroyed.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseViewModel
import co.eldarel.emailproviders.model.Language
import co.eldarel.emailproviders.model.Message
import co.eldarel.emailproviders.model.ai.EmailContent
import co.eldarel.emailproviders.model.ai.EmailRequest
import co.eldarel.emailproviders.model.ai.EmailResponse
import co.eldarel.emailproviders.model.ai.templates.TamplateParentItem
import co.eldarel.emailproviders.model.ai.templates.TemplateItem
import co.eldarel.emailproviders.model.aiDb.EmailResponseDb
import co.eldarel.emailproviders.model.enums.FragmentButtonEnum
import co.eldarel.emailproviders.repository.databse.aiRespone.AiResponseDbRepository
import co.eldarel.emailproviders.repository.databse.messages.MessageRepository
import co.eldarel.emailproviders.repository.iap.PremiumDataStore
import co.eldarel.emailproviders.repository.openAi.OpenAiRepository
import co.eldarel.emailproviders.util.NetworkConnectivityObserver
import co.eldarel.emailproviders.util.getActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the AI assistant, shared by all its screens through the nav_main_graph scope. The
 * language, personalization and request limit live in SharedPreferences; their listener re-emits
 * a stored value through the matching closure whenever a setter writes it.
 */
@HiltViewModel
class AiMainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val openAiRepository: OpenAiRepository,
    val messageRepository: MessageRepository,
    private val state: SavedStateHandle,
    private val aiResponseDbRepository: AiResponseDbRepository,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val premiumDataStore: PremiumDataStore
) : BaseViewModel() {

    /**
     * Every persisted key shares the one "status_app" file. The literal keys written by the
     * setters must match the cases in the listener's when block, or no flow ever sees the change.
     */
    internal val sharedPreffLanguage: SharedPreferences =
        context.getSharedPreferences("status_app", Context.MODE_PRIVATE)

    /**
     * Each known key maps to a suspend block built around this ViewModel. Any other key returns
     * from the lambda without launching anything. The listener is stored in a field so that the
     * registered object stays reachable, because SharedPreferences does not keep a strong
     * reference to its listeners.
     */
    private val sharedPreffListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        val block: suspend (CoroutineScope) -> Unit = when (key) {
            "language" -> AiMainViewModelSharedPreffLanugageListenerClosure1x1(this)
            "languageCode" -> AiMainViewModelSharedPreffLanugageListenerCodeClosure1x1(this)
            "limit" -> AiMainViewModelSharedPreferencesRequestLimitClosure1x1(this)
            "type" -> AiMainViewModelSharedPreffPersonalizedListenerClosure1x1(this)
            "tone" -> AiMainViewModelSharedPreffPersonalizedToneListenerClosure1x1(this)
            "length" -> AiMainViewModelSharedPreffPersonalizedLengthListenerClosure1x1(this)
            "emoji" -> AiMainViewModelSharedPreffPersonalizedEmojiListenerClosure1x1(this)
            else -> return@OnSharedPreferenceChangeListener
        }
        // The chosen block runs on the IO dispatcher, so the flow it updates changes after this
        // callback returns, not inside it.
        viewModelScope.launch(Dispatchers.IO, block = block)
    }

    /**
     * SharingStarted.Eagerly starts collecting at construction, and the value is false until the
     * data store first emits. Code that reads isPremium.value directly, such as initBannerAd, sees
     * false during that window.
     */
    val isPremium: StateFlow<Boolean> = premiumDataStore.getPremiumStatus()
        .onEach(AiMainViewModelIsPremiumClosure())
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The limit is read once, defaulting to 2 when the key is missing. Later values arrive only
     * through the "limit" listener branch after useRequestLimit or increaseRequestLimit writes.
     */
    internal val _requestLimit = MutableStateFlow(sharedPreffLanguage.getInt("limit", 2))
    val requestLimit: StateFlow<Int> get() = _requestLimit

    /**
     * The stored name is read once at construction, with "English" as the default. After that the
     * flow follows the preference only through the "language" listener branch.
     */
    internal val _currentLanguage = MutableStateFlow(sharedPreffLanguage.getString("language", "English")!!)
    val currentLanguage: StateFlow<String> get() = _currentLanguage

    /**
     * Read once at construction with default "en". The "languageCode" listener branch keeps it in
     * step with setUpLanguageCode.
     */
    internal val _currentLanguageCode = MutableStateFlow(sharedPreffLanguage.getString("languageCode", "en")!!)
    val currentLanguageCode: StateFlow<String> get() = _currentLanguageCode

    /**
     * The default comes from a string resource, so on first run the initial value is the text for
     * the device locale at construction time. storedString applies the same rule to tone, length
     * and emoji below.
     */
    internal val _selectedType = MutableStateFlow(storedString("type", R.string.ai_email_personalized))
    val selectedType: StateFlow<String> get() = _selectedType

    internal val _selectedTone = MutableStateFlow(storedString("tone", R.string.ai_formal))
    val selectedTone: StateFlow<String> get() = _selectedTone

    internal val _selectedLength = MutableStateFlow(storedString("length", R.string.ai_medium))
    val selectedLength: StateFlow<String> get() = _selectedLength

    internal val _selectedEmoji = MutableStateFlow(storedString("emoji", R.string.ai_no_emoji))
    val selectedEmoji: StateFlow<String> get() = _selectedEmoji

    /**
     * Starts as an unsuccessful response with empty content. resetOpenAiResponse emits this same
     * shape again.
     */
    internal val _openAiResponse = MutableStateFlow(EmailResponse(false, EmailContent("", emptyList())))
    val openAiResponse: StateFlow<EmailResponse> get() = _openAiResponse

    /**
     * Kept apart from _openAiResponse, so a grammar result and a generated letter never overwrite
     * each other.
     */
    internal val _openAiResponseGrammar = MutableStateFlow(EmailResponse(false, EmailContent("", emptyList())))
    val openAiResponseGrammar: StateFlow<EmailResponse> get() = _openAiResponseGrammar

    /**
     * Filled by fetchAiResponseFromDb's collector. It stays empty until that method is called.
     */
    internal val _aiResponseDb = MutableStateFlow<List<EmailResponseDb>>(emptyList())
    val aiResponseDb: StateFlow<List<EmailResponseDb>> get() = _aiResponseDb

    private val _selectedResponseDb = MutableStateFlow<EmailResponseDb?>(null)
    val selectedResponseDb: StateFlow<EmailResponseDb?> get() = _selectedResponseDb

    internal val _messagesFromDb = MutableStateFlow<List<Message>>(emptyList())
    val messagesFromDb: StateFlow<List<Message>> get() = _messagesFromDb

    /**
     * A plain property, not a flow, so writes to it notify no observer.
     */
    var messageText: String = ""
    val username: String = "username"

    private val _chatItemPosition = MutableStateFlow(0)
    val chatItemPosition: StateFlow<Int> get() = _chatItemPosition

    private val _changeText = MutableStateFlow("")
    val changeText: StateFlow<String> get() = _changeText

    private val _lastResponseMessage = MutableStateFlow("")
    val lastResponseMessage: StateFlow<String> get() = _lastResponseMessage

    private val _changeLetterCount = MutableStateFlow(0)
    val changeLetterCount: StateFlow<Int> get() = _changeLetterCount

    private val _newLetterCount = MutableStateFlow(0)
    val newLetterCount: StateFlow<Int> get() = _newLetterCount

    private val _resumeLetterCount = MutableStateFlow(0)
    val resumeLetterCount: StateFlow<Int> get() = _resumeLetterCount

    private val _submitButtonChange = MutableStateFlow(false)
    val submitButtonChange: StateFlow<Boolean> get() = _submitButtonChange

    private val _submitButtonNewLetter = MutableStateFlow(false)
    val submitButtonNewLetter: StateFlow<Boolean> get() = _submitButtonNewLetter

    private val _submitButtonResume = MutableStateFlow(false)
    val submitButtonResume: StateFlow<Boolean> get() = _submitButtonResume

    private val _currentSubmitButtonFragment = MutableStateFlow(FragmentButtonEnum.CHANGEFRAGMENT)

    private val _keyBoardOpenState = MutableStateFlow(false)
    val keyBoardOpenState: StateFlow<Boolean> get() = _keyBoardOpenState

    private val _respKeyboardOpen = MutableStateFlow(true)
    val respKeyboardOpen: StateFlow<Boolean> get() = _respKeyboardOpen

    private val _expandedBottomSheet = MutableStateFlow(false)
    val expandedBottomSheet: StateFlow<Boolean> get() = _expandedBottomSheet

    private val _writeCurrentPageState = MutableStateFlow(0)
    val writeCurrentPageState: StateFlow<Int> get() = _writeCurrentPageState

    private val _currentPageState = MutableStateFlow(0)
    val currentPageState: StateFlow<Int> get() = _currentPageState

    private val _tabLayoutViewVisibilityState = MutableStateFlow(true)
    val tabLayoutViewVisibilityState: StateFlow<Boolean> get() = _tabLayoutViewVisibilityState

    private val _tabLayoutBarResponse = MutableStateFlow(false)
    val tabLayoutBarResponse: StateFlow<Boolean> get() = _tabLayoutBarResponse

    private val _responseBottomNavState = MutableStateFlow(false)
    val responseBottomNavState: StateFlow<Boolean> get() = _responseBottomNavState

    private val _progressBar = MutableStateFlow(true)
    val progressBar: StateFlow<Boolean> get() = _progressBar

    private val _bottomNavVisibilityState = MutableStateFlow(true)
    val bottomNavVisibilityState: StateFlow<Boolean> get() = _bottomNavVisibilityState

    private val _topBarLayout = MutableStateFlow(true)
    val topBarLayout: StateFlow<Boolean> get() = _topBarLayout

    /**
     * The initial toolbar title is resolved once from resources. setUpToolBarText replaces it
     * afterwards.
     */
    private val _toolBarText = MutableStateFlow(ContextCompat.getString(context, R.string.ai_write))
    val toolBarText: StateFlow<String> get() = _toolBarText

    private val _grammarCheckText = MutableStateFlow("")
    val grammarCheckText: StateFlow<String> get() = _grammarCheckText

    private val _grammarCheckButton = MutableStateFlow(false)
    val grammarCheckButton: StateFlow<Boolean> get() = _grammarCheckButton

    private val _grammarCheckState = MutableStateFlow(false)
    val grammarCheckState: StateFlow<Boolean> get() = _grammarCheckState

    private val _progressBarGrammar = MutableStateFlow(false)
    val progressBarGrammar: StateFlow<Boolean> get() = _progressBarGrammar

    private val _showHideDifference = MutableStateFlow(false)
    val showHideDifference: StateFlow<Boolean> get() = _showHideDifference

    /**
     * Lazy, so the resource strings resolve on first access. The ids 0 to 4 match each item's
     * index in the list, which the parentItemList[0] default below relies on.
     */
    val parentItemList by lazy {
        listOf(
            TamplateParentItem(0, string(R.string.ai_students)),
            TamplateParentItem(1, string(R.string.ai_business)),
            TamplateParentItem(2, string(R.string.ai_law)),
            TamplateParentItem(3, string(R.string.ai_finance)),
            TamplateParentItem(4, string(R.string.ai_celebrities)),
        )
    }

    /**
     * Template ids are grouped by category, so they stay unique across all lists: students 0–8,
     * business 10–15, law 20–24, finance 30–35, celebrities 40–46.
     */
    val studentChilledList by lazy {
        listOf(
            template(0, R.drawable.ic_assignment, R.string.ai_student_assignment, R.string.ai_student_assignment_chilled),
            template(1, R.drawable.ic_absence, R.string.ai_student_absence_notification, R.string.ai_student_absence_notification_chilled),
            template(2, R.drawable.ic_course_related, R.string.ai_student_course, R.string.ai_student_course_chilled),
            template(3, R.drawable.ic_recommendation, R.string.ai_student_recommendation, R.string.ai_student_recommendation_chilled),
            template(4, R.drawable.ic_request_for_extension, R.string.ai_student_request, R.string.ai_student_request_chilled),
            template(5, R.drawable.ic_book_template, R.string.ai_student_resource_inqury, R.string.ai_student_resource_chilled),
            template(6, R.drawable.ic_scholarship, R.string.ai_student_scholarship, R.string.ai_student_scholarship_chilled),
            template(7, R.drawable.ic_thank_you, R.string.ai_student_thank, R.string.ai_student_thank_chilled),
            template(8, R.drawable.ic_letter, R.string.ai_student_university, R.string.ai_student_university_chilled),
        )
    }

    /**
     * Business templates use ids 10 to 15. A new entry here needs an unused id in that block so it
     * does not clash with another category.
     */
    val businessChilledList by lazy {
        listOf(
            template(10, R.drawable.ic_collaboration, R.string.ai_bussiness_collaboration, R.string.ai_bussiness_collaboration_chilled),
            template(11, R.drawable.ic_follow_up, R.string.ai_bussiness_follow, R.string.ai_bussiness_follow_chilled),
            template(12, R.drawable.ic_newsletter, R.string.ai_bussiness_newsletter, R.string.ai_bussiness_newsletter_chilled),
            template(13, R.drawable.ic_recruiting, R.string.ai_bussiness_recruiting, R.string.ai_bussiness_recruiting_chilled),
            template(14, R.drawable.ic_relationship, R.string.ai_bussiness_relationship, R.string.ai_bussiness_relationship_chilled),
            template(15, R.drawable.ic_transaction_receipts, R.string.ai_bussiness_transactional, R.string.ai_bussiness_transactional_chilled),
        )
    }

    /**
     * The ic_legal icon appears for both id 20 and id 22, so the ids, not the icons, tell these
     * items apart.
     */
    val lawChilledList by lazy {
        listOf(
            template(20, R.drawable.ic_legal, R.string.ai_law_attorney, R.string.ai_law_attorney_chilled),
            template(21, R.drawable.ic_demand, R.string.ai_law_demand, R.string.ai_law_demand_chilled),
            template(22, R.drawable.ic_legal, R.string.ai_law_legal, R.string.ai_law_legal_chilled),
            template(23, R.drawable.ic_motion, R.string.ai_law_motion, R.string.ai_law_motion_chilled),
            template(24, R.drawable.ic_settlement, R.string.ai_law_settlement, R.string.ai_law_settlement_chilled),
        )
    }

    /**
     * Finance templates use ids 30 to 35.
     */
    val financeChilledList by lazy {
        listOf(
            template(30, R.drawable.ic_account, R.string.ai_finance_account, R.string.ai_finance_account_chilled),
            template(31, R.drawable.ic_billing, R.string.ai_finance_billing, R.string.ai_finance_billing_chilled),
            template(32, R.drawable.ic_insurance, R.string.ai_finance_insurance, R.string.ai_finance_insurance_chilled),
            template(33, R.drawable.ic_investment, R.string.ai_finance_investment, R.string.ai_finance_investment_chilled),
            template(34, R.drawable.ic_tax_documents, R.string.ai_finance_tax, R.string.ai_finance_tax_chilled),
            template(35, R.drawable.ic_transaction, R.string.ai_finance_transaction, R.string.ai_finance_transaction_chilled),
        )
    }

    /**
     * Celebrity templates use ids 40 to 46. Several icons are reused from the student and business
     * lists.
     */
    val celebritiesChilledList by lazy {
        listOf(
            template(40, R.drawable.ic_confirm, R.string.ai_celebrities_confirmation, R.string.ai_celebrities_confirmation_chilled),
            template(41, R.drawable.ic_follow_up, R.string.ai_celebrities_follow, R.string.ai_celebrities_follow_chilled),
            template(42, R.drawable.ic_letter, R.string.ai_celebrities_initial, R.string.ai_celebrities_initial_chilled),
            template(43, R.drawable.ic_demand, R.string.ai_celebrities_negotiation, R.string.ai_celebrities_negotiation_chilled),
            template(44, R.drawable.ic_pitch, R.string.ai_celebrities_pitch, R.string.ai_celebrities_pitch_chilled),
            template(45, R.drawable.ic_newsletter, R.string.ai_celebrities_post, R.string.ai_celebrities_post_chilled),
            template(46, R.drawable.ic_thank_you, R.string.ai_celebrities_thank, R.string.ai_celebrities_thank_chilled),
        )
    }

    /**
     * Lazy, so the first read of chilledItemList also builds studentChilledList. The initial list
     * therefore matches the initial selected parent, parentItemList[0].
     */
    private val _chilledItemList by lazy { MutableStateFlow(studentChilledList) }
    val chilledItemList: StateFlow<List<TemplateItem>> get() = _chilledItemList

    /**
     * Starts at the first parent item. setUpSelectedParentItem changes only the selection;
     * setUpChilledItemList must be called separately to swap the child list.
     */
    private val _selectedParentItem by lazy { MutableStateFlow(parentItemList[0]) }
    val selectedParentItem: StateFlow<TamplateParentItem> get() = _selectedParentItem

    private val _templateText = MutableStateFlow("")
    val templateText: StateFlow<String> get() = _templateText

    /**
     * A fixed list of 16 entries. _languageList starts with all of them, and filterLanguageItem
     * always filters from this full list, never from the last filtered result.
     */
    private val allLanguages = listOf(
        Language("en", "English"),
        Language("ru", "Russian"),
        Language("zh", "中文"),
        Language("ar", "عربي"),
        Language("ge", "Deutsche"),
        Language("fr", "Français"),
        Language("hi", "हिंदी"),
        Language("pl", "Język polski"),
        Language("es", "Idioma español"),
        Language("vi", "Tiếng Việt"),
        Language("tr", "Türkçe"),
        Language("no", "Norsk"),
        Language("id", "Bahasa Indonesia"),
        Language("it", "Lingua italiana"),
        Language("ko", "한국어"),
        Language("ja", "日本語"),
    )
    /**
     * Starts as the full list. A filter with an empty query restores all 16 entries.
     */
    private val _languageList = MutableStateFlow(allLanguages)
    val languageList: StateFlow<List<Language>> get() = _languageList

    private val _openAiLanguageDialog = MutableStateFlow(false)
    val openAiLanguageDialog: StateFlow<Boolean> get() = _openAiLanguageDialog

    private val _openAiPersonalizedDiaolog = MutableStateFlow(false)
    val openAiPersonalizedDiaolog: StateFlow<Boolean> get() = _openAiPersonalizedDiaolog

    private val _openAiHistoryDialog = MutableStateFlow(false)
    val openAiHistoryDialog: StateFlow<Boolean> get() = _openAiHistoryDialog

    private val _reportDialogState = MutableStateFlow(false)
    val reportDialogState: StateFlow<Boolean> get() = _reportDialogState

    private val _createRandomDialogState = MutableStateFlow(false)
    val createRandomDialogState: StateFlow<Boolean> get() = _createRandomDialogState

    private val _submitReportBtn = MutableStateFlow(false)
    val submitReportBtn: StateFlow<Boolean> get() = _submitReportBtn

    private val _selectedReasons = MutableStateFlow<List<String>>(emptyList())
    val selectedReasons: StateFlow<List<String>> get() = _selectedReasons

    private val _rateBarStars = MutableStateFlow(0)
    val rateBarStars: StateFlow<Int> get() = _rateBarStars

    /**
     * One cached interstitial. showInterstitialAd clears it before showing, so each loaded ad is
     * shown at most once.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Public and mutable. showAd nulls it after every call, so loadAd must run again before the
     * next reward.
     */
    var rewardedAd: RewardedAd? = null

    /**
     * A LiveData set through .value, so writers must be on the main thread. The rewarded-ad load
     * callback and the reward helper methods below all write it this way.
     */
    private val _isAdReady = MutableLiveData(false)
    val isAdReady: LiveData<Boolean> get() = _isAdReady

    /**
     * Empty until a rewarded ad loads, then "google". resetLoadRewardsAd clears it back to empty.
     */
    private val _adStatus = MutableStateFlow("")
    val adStatus: StateFlow<String> get() = _adStatus

    /**
     * Holds the newest native ad. The previous one is destroyed in the load callback before it is
     * replaced, and onCleared destroys the last one.
     */
    private val _nativeAd = MutableLiveData<NativeAd?>()
    val nativeAd: LiveData<NativeAd?> get() = _nativeAd

    private val _nativeAdState = MutableStateFlow(false)
    val nativeAdState: StateFlow<Boolean> get() = _nativeAdState

    private val _bannerView = MutableLiveData<BannerView?>()
    /**
     * Exposed as LiveData<*>, so observers must cast the value to BannerView themselves.
     */
    val bannerView: LiveData<*> get() = _bannerView

    /**
     * Registration happens after every property initializer above has run. The listener does not
     * fire for values already stored, which is why each flow reads its starting value directly.
     */
    init {
        sharedPreffLanguage.registerOnSharedPreferenceChangeListener(sharedPreffListener)
    }

    /**
     * Unregisters the listener, then destroys the native ad and banner this ViewModel holds. The
     * interstitial and rewarded references are just dropped.
     */
    override fun onCleared() {
        super.onCleared()
        sharedPreffLanguage.unregisterOnSharedPreferenceChangeListener(sharedPreffListener)
        _nativeAd.value?.destroy()
        _bannerView.value?.destroy()
    }

    /**
     * Resolves strings with the application context, so the result follows the app-level locale,
     * not an activity's configuration.
     */
    private fun string(id: Int) = ContextCompat.getString(context, id)

    /**
     * Returns the stored string for key, falling back to the resolved resource text. Example: with
     * no "tone" saved, storedString("tone", R.string.ai_formal) returns that resource's text.
     */
    private fun storedString(key: String, default: Int) = sharedPreffLanguage.getString(key, string(default))!!

    /**
     * The chilled resource is resolved once per argument slot and passed as both the fourth and
     * fifth TemplateItem arguments.
     */
    private fun template(id: Int, icon: Int, cover: Int, chilled: Int) =
        TemplateItem(id, icon, string(cover), string(chilled), string(chilled))

    /**
     * Launches on viewModelScope, whose dispatcher is Dispatchers.Main.immediate. Called from the
     * main thread, the value updates before this returns. StateFlow ignores a value equal to the
     * current one, so repeating a toggle does not notify collectors.
     */
    private fun emit(flow: MutableStateFlow<Boolean>, value: Boolean) {
        viewModelScope.launch { flow.emit(value) }
    }

    /*
     -------------------------OpenAI requests---------------------
    */

    fun fetchResponseFromOpenAi(
        text: String, type: String, tone: String, length: Int, emoji: String, languageCode: String,
        onSuccess: (EmailResponse) -> Unit, onError: () -> Unit
    ) {
        // The request runs on IO. Failures in the repository flow go to a closure holding onError,
        // and each emitted response is passed to a new closure built from onError, this ViewModel
        // and onSuccess.
        viewModelScope.launch(Dispatchers.IO) {
            openAiRepository.getOpenAiResponse(EmailRequest(text, type, tone, length, emoji, languageCode))
                .catch(AiMainViewModelFetchResponseFromOpenAiClosure1x1(onError))
                .collect { AiMainViewModelFetchResponseFromOpenAiClosure1x2(onError, this@AiMainViewModel, onSuccess)(it) }
        }
    }

    /**
     * Same request shape as fetchResponseFromOpenAi, but the value closure takes its arguments in
     * a different order (onError, onSuccess, ViewModel). A change here must keep that order.
     */
    fun fetchResponseFromOpenAiNewLetter(
        text: String, type: String, tone: String, length: Int, emoji: String, languageCode: String,
        onSuccess: (EmailResponse) -> Unit, onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            openAiRepository.getOpenAiResponse(EmailRequest(text, type, tone, length, emoji, languageCode))
                .catch(AiMainViewModelFetchResponseFromOpenAiNewLetterClosure1x1(onError))
                .collect { AiMainViewModelFetchResponseFromOpenAiNewLetterClosure1x2(onError, onSuccess, this@AiMainViewModel)(it) }
        }
    }

    /**
     * The failure callback is named onFailure here. Both closures receive it, and the value
     * closure also takes onSuccess and the ViewModel, in that order.
     */
    fun fetchResponseFromOpenAiResume(
        text: String, type: String, tone: String, length: Int, emoji: String, languageCode: String,
        onSuccess: (EmailResponse) -> Unit, onFailure: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            openAiRepository.getOpenAiResponse(EmailRequest(text, type, tone, length, emoji, languageCode))
                .catch(AiMainViewModelFetchResponseFromOpenAiResumeClosure1x1(onFailure))
                .collect { AiMainViewModelFetchResponseFromOpenAiResumeClosure1x2(onFailure, onSuccess, this@AiMainViewModel)(it) }
        }
    }

    /**
     * length is nullable here, unlike the other three fetch methods, so a grammar request can go
     * out with no length.
     */
    fun fetchResponseFromOpenAiGrammer(
        text: String, type: String, tone: String, length: Int?, emoji: String, languageCode: String,
        success: (EmailResponse) -> Unit, fail: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            openAiRepository.getOpenAiResponse(EmailRequest(text, type, tone, length, emoji, languageCode))
                .catch(AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x1(fail))
                .collect { AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x2(fail, this@AiMainViewModel, success)(it) }
        }
    }

    /**
     * Resets only the main response flow. openAiResponseGrammar keeps its last value.
     */
    fun resetOpenAiResponse() {
        viewModelScope.launch { _openAiResponse.emit(EmailResponse(false, EmailContent("", emptyList()))) }
    }

    /*
     -------------------------History (Room)---------------------
    */

    fun insertAiResponseToDb(response: EmailResponse) {
        // The stored timestamp is taken when the insert coroutine runs, in milliseconds since the
        // epoch.
        viewModelScope.launch(Dispatchers.IO) {
            aiResponseDbRepository.insertEmailResponse(response, System.currentTimeMillis())
        }
    }

    /**
     * Collects the repository's flow on IO, and every emission goes to a closure bound to this
     * ViewModel. The collector lives in viewModelScope, so it ends no later than onCleared.
     */
    fun fetchAiResponseFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            aiResponseDbRepository.getAllEmailResponse().collect(AiMainViewModelFetchAiResponseFromDbClosure1x1<Unit>(this@AiMainViewModel))
        }
    }

    /**
     * Only records which history entry is selected. Nothing here loads or changes the entry
     * itself.
     */
    fun setSelectedResponseDb(response: EmailResponseDb) {
        viewModelScope.launch { _selectedResponseDb.emit(response) }
    }

    /**
     * The history dialog is shown while this flag is true; closeAiHistoryDialog sets it back to
     * false.
     */
    fun openAiHistoryDialog() = emit(_openAiHistoryDialog, true)
    fun closeAiHistoryDialog() = emit(_openAiHistoryDialog, false)

    /*
     -------------------------Chat---------------------
    */

    fun sendMessage() {
        // Starts collecting the connectivity observer. Each status it emits is passed to a new
        // closure built around this ViewModel, so that closure's work runs once per status change.
        viewModelScope.launch(Dispatchers.IO) {
            networkConnectivityObserver.observe().collect { AiMainViewModelSendMessageClosure1x1(this@AiMainViewModel)(it) }
        }
    }

    fun fetchMessagesFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // Streams stored chat messages. Each emission goes to a closure bound to this
            // ViewModel.
            messageRepository.getAllMessages().collect(AiMainViewModelFetchMessagesFromDbClosure1x1<Unit>(this@AiMainViewModel))
        }
    }

    /**
     * Stores a chat list position for the screen to read. This ViewModel does not bounds-check it.
     */
    fun setUpChatItemPosition(position: Int) {
        viewModelScope.launch { _chatItemPosition.emit(position) }
    }

    /*
     -------------------------Language and personalization---------------------
    */

    fun setUpLanguage(language: String) = sharedPreffLanguage.edit().putString("language", language).apply()
    /**
     * Like every setter in this group, this only writes the preference. apply updates memory at
     * once and the listener then launches the block that updates the flow, so the flow value lags
     * the call briefly.
     */
    fun setUpLanguageCode(languageCode: String) = sharedPreffLanguage.edit().putString("languageCode", languageCode).apply()
    fun setUpSelectedType(type: String) = sharedPreffLanguage.edit().putString("type", type).apply()
    fun setUpSelectedTone(tone: String) = sharedPreffLanguage.edit().putString("tone", tone).apply()
    fun setUpSelectedLength(length: String) = sharedPreffLanguage.edit().putString("length", length).apply()
    fun setUpSelectedEmoji(emoji: String) = sharedPreffLanguage.edit().putString("emoji", emoji).apply()

    /**
     * Case-insensitive substring match on each Language's language property, always filtered from
     * allLanguages. An empty query matches all 16 entries.
     */
    fun filterLanguageItem(query: String) {
        viewModelScope.launch {
            _languageList.emit(allLanguages.filter { it.language.contains(query, ignoreCase = true) })
        }
    }

    fun openAiLanguageDialog() = emit(_openAiLanguageDialog, true)
    /**
     * This and the two variants below all clear the same _openAiLanguageDialog flag. They differ
     * only in name.
     */
    fun dismissAilanguageDialog() = emit(_openAiLanguageDialog, false)
    fun dismissAilanguageDialogNewLetter() = emit(_openAiLanguageDialog, false)
    fun dismissAilanguageDialogResume() = emit(_openAiLanguageDialog, false)

    /**
     * The personalization dialog is shown while this flag is true; dismissAiPersonalizedDialog
     * sets it back to false.
     */
    fun openAiPersonalizedDialog() = emit(_openAiPersonalizedDiaolog, true)
    fun dismissAiPersonalizedDialog() = emit(_openAiPersonalizedDiaolog, false)

    /*
     -------------------------Request limit and ads---------------------
    */

    fun useRequestLimit() = sharedPreffLanguage.edit().putInt("limit", requestLimit.value - 1).apply()
    /**
     * Both limit methods write the current flow value plus or minus one; the flow changes only
     * when the "limit" listener block runs. Example: with requestLimit at 2, useRequestLimit
     * stores 1 and increaseRequestLimit stores 3.
     */
    fun increaseRequestLimit() = sharedPreffLanguage.edit().putInt("limit", requestLimit.value + 1).apply()

    /**
     * Shows and hides the rewards dialog through the _createRandomDialogState flag.
     */
    fun showRewardsDialog() = emit(_createRandomDialogState, true)
    fun closeRewardsDiaolog() = emit(_createRandomDialogState, false)

    fun showInterstitialAd(activity: Activity) {
        // If an interstitial is cached, the field is cleared first and then the ad is shown.
        // Otherwise this call only starts a load and shows nothing, so the next call shows the
        // loaded ad.
        interstitialAd?.let { interstitialAd = null; it.show(activity) } ?: loadInterstitialAd(activity)
    }

    private fun loadInterstitialAd(context: Context) {
        // The context parameter shadows the injected one, so the load uses the activity passed
        // from showInterstitialAd.
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    Log.d("AiMainViewModel", "interstitial: ${adError.message}")
                }
            })
    }

    fun loadAd(context: Context) {
        // On success, the ad is cached, "google" is recorded as the source and isAdReady becomes
        // true. On failure only the reference is cleared, and isAdReady keeps its earlier value.
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    _adStatus.value = "google"
                    _isAdReady.value = true
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    Log.d("AiMainViewModel", "rewarded: ${adError.message}")
                }
            })
    }

    /**
     * onRewarded runs only from the show callback, when the user earns the reward. The reference
     * is cleared on every call, even when nothing was cached, so each loaded ad gives one reward.
     */
    fun showAd(activity: Activity, onRewarded: () -> Unit) {
        rewardedAd?.show(activity) { onRewarded() }
        rewardedAd = null
    }

    fun loadRewardsAd() {
        // Loads nothing. It only copies whether a rewarded ad is cached into isAdReady.
        _isAdReady.value = rewardedAd != null
    }

    fun hideLoadRewards() {
        _isAdReady.value = false
    }

    /**
     * Clears both the source label and the ready flag.
     */
    fun resetLoadRewardsAd() {
        _adStatus.value = ""
        _isAdReady.value = false
    }

    /**
     * Each successful load destroys the previously held native ad before storing the new one, then
     * marks the state true. On failure the state goes false only if no ad is held, so an earlier
     * ad stays on screen.
     */
    fun loadNativeAd(context: Context) {
        AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID")
            .forNativeAd { ad ->
                _nativeAd.value?.destroy()
                _nativeAd.value = ad
                emit(_nativeAdState, true)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (nativeAd.value == null) emit(_nativeAdState, false)
                }
            })
            .build().loadAd(AdRequest.Builder().build())
    }

    fun initBannerAd(context: Context) {
        // Builds a banner only for non-premium users and only after the Unity Ads SDK reports it
        // is initialized. Otherwise the call does nothing. Because isPremium starts as false, an
        // early call can build a banner before the premium status arrives.
        if (!isPremium.value && UnityAds.isInitialized()) {
            val banner = BannerView(context.getActivity(), "Banner_Android", UnityBannerSize.iabStandard)
            banner.listener = object : BannerView.IListener {
                override fun onBannerLoaded(bannerView: BannerView) {}
                override fun onBannerShown(bannerView: BannerView) {}
                override fun onBannerClick(bannerView: BannerView) {}
                override fun onBannerLeftApplication(bannerView: BannerView) {}
                override fun onBannerFailedToLoad(bannerView: BannerView, errorInfo: BannerErrorInfo?) {
                    Log.d("unityBanner", "onBannerFailedToLoad - Error: ${errorInfo?.errorMessage}")
                }
            }
            // The previous banner is destroyed before the new one is posted. postValue delivers on
            // the main thread later, so observers see the new banner after this method returns.
            _bannerView.value?.destroy()
            _bannerView.postValue(banner)
            banner.load()
        }
    }

    /*
     -------------------------Screen state---------------------
    */

    fun keyBoardOpen() = emit(_keyBoardOpenState, true)
    fun keyBoardClose() = emit(_keyBoardOpenState, false)
    fun expandBottomSheet() = emit(_expandedBottomSheet, true)
    fun collapseBottomSheet() = emit(_expandedBottomSheet, false)

    /**
     * Suspends, unlike the other setters, so the caller must already be inside a coroutine.
     */
    suspend fun setWriteCurrentPageState(page: Int) = _writeCurrentPageState.emit(page)

    /**
     * These visibility and loading toggles all go through emit. Several of them have only a show
     * or only a hide method here.
     */
    fun setUpTabLayoutVisibile() = emit(_tabLayoutViewVisibilityState, true)
    fun setUpBottomNavViewVisible() = emit(_bottomNavVisibilityState, true)
    fun setUpBottomNavViewInVisible() = emit(_bottomNavVisibilityState, false)
    fun setUpTopBarLayoutVisibile() = emit(_topBarLayout, true)
    fun setUpTopBarLayoutInvisible() = emit(_topBarLayout, false)
    fun showTabLayoutBarResponse() = emit(_tabLayoutBarResponse, true)
    fun showResponseBottomNav() = emit(_responseBottomNavState, true)
    fun dismissResponseBottomNav() = emit(_responseBottomNavState, false)
    fun startLoading() = emit(_progressBar, true)
    fun stopLoading() = emit(_progressBar, false)

    /**
     * Replaces the title set from R.string.ai_write at construction.
     */
    fun setUpToolBarText(text: String) {
        viewModelScope.launch { _toolBarText.emit(text) }
    }

    /**
     * Holds text for the change screen. resetChangeFragmentText clears it back to an empty string.
     */
    fun setUpChangeFragmentText(text: String) {
        viewModelScope.launch { _changeText.emit(text) }
    }

    fun resetChangeFragmentText() {
        viewModelScope.launch { _changeText.emit("") }
    }

    /**
     * Stores the last response text for screens to read. Nothing in this class clears it.
     */
    fun setUpLastResponse(text: String) {
        viewModelScope.launch { _lastResponseMessage.emit(text) }
    }

    /**
     * Each letter counter has a reset method that calls its setter with 0.
     */
    fun setUpChangeLetterCount(count: Int) {
        viewModelScope.launch { _changeLetterCount.emit(count) }
    }

    fun resetChangeLetterCount() = setUpChangeLetterCount(0)

    fun setUpNewLetterCount(count: Int) {
        viewModelScope.launch { _newLetterCount.emit(count) }
    }

    fun resetNewLetterCount() = setUpNewLetterCount(0)

    fun setUpResumeLetterCount(count: Int) {
        viewModelScope.launch { _resumeLetterCount.emit(count) }
    }

    fun resetResumeLetterCount() = setUpResumeLetterCount(0)

    /**
     * Each screen (change, new letter, resume) has its own submit-enabled flag, so enabling one
     * leaves the other two as they are.
     */
    fun enableChangeSubmitButton() = emit(_submitButtonChange, true)
    fun disableChangeSubmitButton() = emit(_submitButtonChange, false)
    fun enableNewLetterSubmitButton() = emit(_submitButtonNewLetter, true)
    fun disableNewLetterSubmitButton() = emit(_submitButtonNewLetter, false)
    fun enableResumeSubmitButton() = emit(_submitButtonResume, true)
    fun disableResumeSubmitButoon() = emit(_submitButtonResume, false)

    /**
     * Records which screen's submit button is current. The flow is private and has no public
     * getter.
     */
    fun setUpCurrentSubmitButtonFragment(fragment: FragmentButtonEnum) {
        viewModelScope.launch { _currentSubmitButtonFragment.emit(fragment) }
    }

    /*
     -------------------------Grammar check---------------------
    */

    fun setUpGrammarCheckText(text: String) {
        // Stores the text for a grammar check. The request itself goes through
        // fetchResponseFromOpenAiGrammer.
        viewModelScope.launch { _grammarCheckText.emit(text) }
    }

    /**
     * The grammar-check button, checked state, loading state and difference view each have their
     * own flag, toggled one call at a time.
     */
    fun enableGrammarCheckButton() = emit(_grammarCheckButton, true)
    fun disabelGrammarCheckButton() = emit(_grammarCheckButton, false)
    fun grammarChecked() = emit(_grammarCheckState, true)
    fun grammarDisable() = emit(_grammarCheckState, false)
    fun startLoadingGrammar() = emit(_progressBarGrammar, true)
    fun stopLoadingGrammar() = emit(_progressBarGrammar, false)
    fun showDifference() = emit(_showHideDifference, true)
    fun hideDifference() = emit(_showHideDifference, false)

    /*
     -------------------------Templates---------------------
    */

    fun setUpSelectedParentItem(item: TamplateParentItem) {
        // Only records the selection. The matching child list has to be passed to
        // setUpChilledItemList.
        viewModelScope.launch { _selectedParentItem.emit(item) }
    }

    /**
     * Replaces the template list, usually with one of the lazy category lists above, which also
     * forces that list to build.
     */
    fun setUpChilledItemList(list: List<TemplateItem>) {
        viewModelScope.launch { _chilledItemList.emit(list) }
    }

    fun setUpTemplateText(text: String) {
        viewModelScope.launch { _templateText.emit(text) }
    }

    /**
     * Resets the template text to an empty string through its setter.
     */
    fun resetTemplateText() = setUpTemplateText("")

    /*
     -------------------------Report, share, copy---------------------
    */

    fun showReportDialogState() = emit(_reportDialogState, true)
    fun hideReportDialogState() = emit(_reportDialogState, false)
    fun enableReportSubmitBtn() = emit(_submitReportBtn, true)
    fun disableReportSubmitBtn() = emit(_submitReportBtn, false)

    fun setSelectedReasons(reasons: List<String>) {
        // Assigned directly instead of launched, so the new list is in place as soon as this
        // returns, on any thread.
        _selectedReasons.value = reasons
    }

    /**
     * Stores the star count for the rating bar. No range is enforced here.
     */
    fun setUpRateBarStar(stars: Int) {
        viewModelScope.launch { _rateBarStars.emit(stars) }
    }

    fun copyText(text: String) {
        // Uses the injected context and sets a plain-text clip labelled "AI response", replacing
        // whatever the clipboard held.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("AI response", text))
    }

    fun shareApp(context: Context) {
        // Runs on IO a closure built with the given context, not the injected application context.
        viewModelScope.launch(Dispatchers.IO, block = AiMainViewModelShareAppClosure(context))
    }

    fun sendAIEvent(event: Pair<String, String>) {
        // bundleOf(event) uses the pair's first element as the key and the second as the value. So
        // ("x", "y") logs event "x" with one parameter, x = "y".
        FirebaseAnalytics.getInstance(context).logEvent(event.first, bundleOf(event))
    }
}
