/*
 * Shows an AI-written email reply in an editable field and lets the user rewrite, copy, share,
 * send, rate or report it. Each fetch method starts a coroutine in the view lifecycle scope that
 * hands every value from an AiMainViewModel flow to a collector object built with this fragment,
 * so UI updates stop when the view is destroyed. A text watcher feeds edits back to the ViewModel
 * and reacts when the field has caught up with the streamed text. onFragmentCreated wires
 * listeners and collectors once per view. onResume and onPause attach and detach the watcher, the
 * back handler and the response collector as a pair.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentResponseBinding
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.presentation.adsFragment.AdsViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel.UIAction
import co.eldarel.emailproviders.util.getActivity
import co.eldarel.emailproviders.util.messageLength
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResponseFragment :
    BaseFragment<AiMainViewModel, FragmentResponseBinding>(ResponseFragmentClosure) {

    /**
     * Rebuilt in each onResume and removed in onPause, so at most one back handler from this
     * fragment is active at a time.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Assigned by initTextWatcher from onFragmentCreated; onResume and onPause touch it, so it
     * must be set before them or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var textWatcher: TextWatcher
    /**
     * Scoped to the nav_main_graph back stack entry, so fragments that ask for the same graph
     * scope share this instance and its state.
     */
    override val viewModel by hiltNavGraphViewModels<AiMainViewModel>(R.id.nav_main_graph)
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    val aiNavViewModel by hiltNavGraphViewModels<AiNavigationViewModel>(R.id.nav_main_graph)
    /**
     * Keeps the changeText collection so it can be cancelled before a restart in fetchResponse and
     * on pause.
     */
    private var fetchJob: Job? = null
    internal val adsViewModel: AdsViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Sets the height to 40% of the usable screen height, e.g. 2000 px gives 800 px. Editing
     * layoutParams in place does not trigger a pass, hence requestLayout.
     */
    internal fun collapseMessageLayout() {
        val screenHeight = getScreenHeight()
        val desiredHeight = (screenHeight * 0.4).toInt()
        Log.d("LayoutDebug", "Collapsing message layout to height: $desiredHeight")
        viewBinding.messageLayout.layoutParams.height = desiredHeight
        viewBinding.messageLayout.requestLayout()
        viewBinding.messageLayout.invalidate()
    }

    /**
     * Same as the collapse, but at 70%, so 2000 px gives 1400 px.
     */
    private fun expandMessageLayout() {
        val screenHeight = getScreenHeight()
        val desiredHeight = (screenHeight * 0.7).toInt()
        Log.d("LayoutDebug", "Expanding message layout to height: $desiredHeight")
        viewBinding.messageLayout.layoutParams.height = desiredHeight
        viewBinding.messageLayout.requestLayout()
        viewBinding.messageLayout.invalidate()
    }

    /**
     * On API 30 and later, subtracts the system bar insets from the window bounds, ignoring
     * visibility, so the result stays the same when the bars are hidden. For example, 2400 minus
     * (100 top + 150 bottom) gives 2150. Older APIs fall back to the deprecated display metrics.
     */
    private fun getScreenHeight(): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.let { windowMetrics ->
                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                val systemBarsHeight = insets.top + insets.bottom
                windowMetrics.bounds.height() - systemBarsHeight
            }
        } else {
            val displayMetrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    private fun fetchMessageLayoutState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.respKeyboardOpen.collect(
                ResponseFragmentFetchMessageLayoutStateClosure1x1(this@ResponseFragment)
            )
        }
    }

    private fun fetchOpenAiData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openAiResponse.collect(
                ResponseFragmentFetchOpenAiDataClosure1x1(this@ResponseFragment)
            )
        }
    }


    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished handling of an older premium value when a newer one
            // arrives.
            viewModel.isPremium.collectLatest(
                ResponseFragmentFetchPremiumStateClosure1x1(this@ResponseFragment)
            )
        }
    }

    private fun fetchProgressBarState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progressBar.collect(
                ResponseFragmentFetchProgressBarStateClosure1x1(this@ResponseFragment)
            )
        }
    }

    private fun fetchRequestLimit() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestLimit.collect(
                ResponseFragmentFetchRequestLimitClosure1x1(this@ResponseFragment)
            )
        }
    }

    /**
     * Runs on every resume; cancelling first keeps only one changeText collector alive, and
     * collectLatest abandons work for text that has already been superseded.
     */
    private fun fetchResponse() {
        fetchJob?.cancel()
        fetchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changeText.collectLatest(
                ResponseFragmentFetchResponseClosure1x1(this@ResponseFragment)
            )
        }
    }

    private fun fetchResponseBottomNavState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.responseBottomNavState.collectLatest(
                ResponseFragmentFetchResponseBottomNavStateClosure1x1(this@ResponseFragment)
            )
        }
    }

    private fun fetchTabLayoutResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabLayoutBarResponse.collect(
                ResponseFragmentFetchTabLayoutResponseClosure1x1(this@ResponseFragment)
            )
        }
    }

    private fun initTextWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("CountCharResp", "beforeTextChanged start $s")
                // Any edit, including text set in code, first dismisses the response bottom nav.
                viewModel.dismissResponseBottomNav()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("CountCharResp", "onTextChanged count $count")
            }

            override fun afterTextChanged(s: Editable?) {
                val count = s?.length
                Log.d("CountCharResp", "afterTextChanged count $count")
                viewModel.setUpLastResponse(s.toString())
                if (count != null) {
                    // Non-empty text hides the bottom nav view.
                    if (count > 0) {
                        viewModel.setUpBottomNavViewInVisible()
                    }
                    // Text has caught up with the streamed response
                    if (count > viewModel.changeText.value.length ||
                        count == viewModel.changeText.value.length
                    ) {
                        // Fires once the field length reaches or passes the changeText length.
                        // With changeText at 120 chars, a length of 119 does nothing, while 120 or
                        // more launches the block.
                        viewLifecycleOwner.lifecycleScope.launch(
                            block = ResponseFragmentInitTextWatcherAfterTextChangedClosure1x1(this@ResponseFragment)
                        )
                        Log.d("responseFragment", count.toString())
                    }
                }
            }
        }
    }

    private fun removeKeyBoardListener() {
        keyboardListener?.let {
            viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * Called on every resume so the shared navigation state marks this screen as the current menu
     * tab.
     */
    private fun setCurrentMenuTab() {
        aiNavViewModel.setCurrentMenuTab(
            MenuTab(
                "Response",
                "Response",
                R.drawable.grammar_icon
            )
        )
    }

    private fun setUpFeedBackBtn() {
        // isUser is true only for touch changes, so ratings set in code, such as the reset to 0 on
        // pause, open no dialog. For example, 3 stars opens the report dialog and stores 3, while
        // 5 stars only shows a toast.
        viewBinding.ratingBar.setOnRatingBarChangeListener { _, rating, isUser ->
            if (isUser) {
                if (rating < 5) {
                    viewModel.showReportDialogState()
                    viewModel.setUpRateBarStar(rating.toInt())
                } else {
                    Toast.makeText(requireContext(), "Thanks for the feedback!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun setUpReportBtn() {
        viewBinding.btnReport.setOnClickListener {
            viewModel.showReportDialogState()
        }
    }

    private fun setUpRewriteBtn() {
        viewBinding.rewriteBtn.setOnClickListener {
            // Rewriting is allowed while requests remain or the user is premium. A non-premium
            // user at a limit of 0 gets the rewards dialog instead.
            if (viewModel.requestLimit.value.toInt() > 0 || viewModel.isPremium.value) {
                Log.d("lastMessage", "146 ${viewModel.lastResponseMessage.value}")
                // Read before the resets below so the request is built from the text the user last
                // had.
                val lastResponse = viewModel.lastResponseMessage.value
                viewModel.startLoading()
                viewModel.resetChangeFragmentText()

                viewModel.dismissResponseBottomNav()

                viewModel.resetOpenAiResponse()

                Log.d("lastMessage", "149 ${viewModel.lastResponseMessage.value}")

                val selectedTone = viewModel.selectedTone.value
                val defaultEmoji = getString(R.string.ai_no_emoji)
                // The emoji option is sent as the string "false" when the selection equals the
                // localized no-emoji label, and "true" otherwise.
                val selectEmoji = if (viewModel.selectedEmoji.value == defaultEmoji) {
                    "false"
                } else {
                    "true"
                }

                val selectedLanguage =
                    viewModel.currentLanguageCode.value
                val selectedLength = viewModel.selectedLength.value
                val messageLength = messageLength(selectedLength, requireContext())
                // On success, the response is stored, loading stops, one request is deducted only
                // for non-premium users, and then an interstitial is tried. On error, the user
                // goes back to the Write tab with the bottom nav restored.
                viewModel.fetchResponseFromOpenAiNewLetter(
                    text = lastResponse,
                    type = "rewrite",
                    tone = selectedTone,
                    length = messageLength,
                    emoji = selectEmoji,
                    languageCode = selectedLanguage,
                    onSuccess = {
                        viewModel.insertAiResponseToDb(it)
                        viewModel.stopLoading()
                        if (!viewModel.isPremium.value) {
                            viewModel.useRequestLimit()
                        }
                        showInterstitial()
                    },
                    onError = {
                        Log.d("openApiException", "Fail")
                        aiNavViewModel.accept(
                            UIAction.SetCurrentTab(
                                AiMainFragment.Tab.Write
                            )
                        )
                        viewModel.setUpBottomNavViewVisible()
                        viewModel.stopLoading()
                    }
                )
            } else {
                viewModel.showRewardsDialog()
            }
        }
    }

    /**
     * Puts the cursor at the end after replacing the text. When the watcher is attached, each call
     * runs through afterTextChanged.
     */
    suspend fun updateText(builder: StringBuilder) {
        viewBinding.messageText.setText(builder.toString())
        viewBinding.messageText.setSelection(builder.length)
    }

    private fun setUpView() {
        // Going back switches to the Write tab and clears the response text while showing loading
        // and the bottom nav.
        viewBinding.backBtn.setOnClickListener {
            aiNavViewModel.accept(
                UIAction.SetCurrentTab(
                    AiMainFragment.Tab.Write
                )
            )
            viewModel.startLoading()
            viewModel.resetChangeFragmentText()
            viewModel.setUpBottomNavViewVisible()
        }

        viewBinding.copyBtn.setOnClickListener {
            viewModel.copyText(viewBinding.messageText.text.toString())
        }
        viewBinding.shareBtn.setOnClickListener {
            viewModel.shareApp(requireContext())
        }
        viewBinding.sendBtn.setOnClickListener {
            sendToEmailsApp(viewBinding.messageText.text.toString())
        }
    }

    private fun setupAds() {
        // The native ad is shown only when one is loaded and the user is not premium.
        adsViewModel.nativeAd.observe(viewLifecycleOwner) { ad ->
            if (ad != null && adsViewModel.isPremium.value.not()) {
                viewBinding.frameNativeAds.let { layout ->
                    layout.setNativeAd(ad)
                    layout.visibility = View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenCreated(ResponseFragmentSetupAdsClosure2x1(this@ResponseFragment))
        }
    }

    /**
     * Returns without showing an ad for premium users, or when no Activity can be reached or the
     * fragment is detached.
     */
    private fun showInterstitial() {
        if (viewModel.isPremium.value) return
        val activity = context?.getActivity() ?: return
        if (isAdded.not()) return
        viewModel.showInterstitialAd(activity)
    }

    /**
     * Runs once per view. The watcher is only created here; it is attached in onResume.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        fetchPremiumState()
        setUpView()
        fetchProgressBarState()
        fetchOpenAiData()
        setUpRewriteBtn()
        initTextWatcher()
        fetchMessageLayoutState()
        fetchResponseBottomNavState()
        fetchTabLayoutResponse()
        fetchRequestLimit()
        setUpFeedBackBtn()
        setupAds()
    }

    /**
     * Undoes onResume: detaching the watcher stops text set while paused from reaching the
     * ViewModel, and the star rating is cleared for the next visit.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.messageText.removeTextChangedListener(textWatcher)
        viewModel.setUpTopBarLayoutVisibile()
        onBackPressedCallback?.remove()
        fetchJob?.cancel()
        viewBinding.ratingBar.clearAnimation()
        viewModel.setUpRateBarStar(0)
    }

    /**
     * The watcher is attached only after the bottom nav state is set up. fetchResponse restarts
     * the text collection cancelled in onPause.
     */
    override fun onResume() {
        super.onResume()
        setCurrentMenuTab()
        viewModel.setUpTopBarLayoutInvisible()
        viewBinding.messageText.addTextChangedListener(textWatcher)
        viewModel.setUpBottomNavViewInVisible()
        Log.d("fetchBottomNavViewVisibilityState", "onResume")

        // Back presses on this screen go to the Write tab instead of leaving. The callback is tied
        // to viewLifecycleOwner and is also removed explicitly on pause.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                aiNavViewModel.accept(UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback!!)

        fetchResponse()
        setUpReportBtn()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * For example, "Hi\nLine one\nLine two" gives the subject "Hi" and the body "Line one\nLine
     * two"; a single-line text gives an empty body.
     */
    fun sendToEmailsApp(text: String) {
        // First line becomes the subject, the remaining lines the body
        val lines = text.split("\n")
        val subject = lines.firstOrNull() ?: ""
        val body = lines.drop(1).joinToString("\n")

        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "message/rfc822"
            // An empty recipient array leaves the address for the user to fill in within the
            // chosen app.
            putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // Any failure to launch the chooser is logged and reported with a toast instead of
        // crashing.
        try {
            requireContext().startActivity(Intent.createChooser(intent, "Send email via"))
        } catch (e: Exception) {
            Log.d("SendtoEmail", e.message.toString())
            Toast.makeText(context, R.string.no_app_available, Toast.LENGTH_SHORT).show()
        }
    }


}
