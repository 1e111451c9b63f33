/*
 * Sends a template-based request to the AI and animates the message area as the keyboard opens and
 * closes. On creation it sizes the message layout to half the screen, then starts collectors on
 * view-model flows and attaches click listeners. A submit reads the message text plus the type,
 * tone, length, emoji and language choices held in the shared view model. It then switches the
 * navigation view model to the Response tab before the answer arrives; success stores the answer
 * and failure returns to the Write tab. Both view models are scoped to the nav_main_graph
 * back-stack entry, so other fragments in that graph see the same instances.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentTemplatesRequestBinding
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.model.enums.FragmentButtonEnum
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import co.eldarel.emailproviders.util.getActivity
import co.eldarel.emailproviders.util.messageLength
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TemplatesRequestFragment : BaseFragment<AiMainViewModel, FragmentTemplatesRequestBinding>(
    FragmentTemplatesRequestBinding::inflate
) {
    /**
     * Scoped to nav_main_graph, so selections such as tone, length and language made on other
     * screens in the graph are read here through the same instance.
     */
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Switches the visible AI tab (Write or Response) and holds the current menu tab, shared at
     * the graph scope.
     */
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Set in onFragmentCreated; the click handlers check isInitialized before logging with it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val screenHeight: Int = resources.displayMetrics.heightPixels
        // Starts at the expanded size, e.g. a 2000 px screen gives 1000 px, the same target
        // expandMessageLayout uses, so a keyboard-closed emission leaves the height unchanged.
        viewBinding.messageLayout.layoutParams.height = (0.5 * screenHeight).toInt()

        // The collectors are started in viewLifecycleOwner scope, so each one stops when the view
        // is destroyed and is started again when the view is recreated.
        fetchPremiumState()
        fetchSubmitState()
        messageTextChange()
        fetchKeyboardState()
        setUpOpenChangLanguage()
        fetchLanguage()
        fetchLanguageCode()
        setUpSubmitButton()
        setUpSubmitButtonOpen()
        fetchRequestLimit()
        fetchTemplateText()
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPremium.collectLatest(TemplatesRequestFragmentFetchPremiumStateClosure1x1(this@TemplatesRequestFragment))
        }
    }

    /**
     * No flow is read here: both submit buttons are set once to the accent tint and made
     * clickable, focusable and enabled.
     */
    private fun fetchSubmitState() {
        viewBinding.submitBtn.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
        viewBinding.submitBtn.isClickable = true
        viewBinding.submitBtn.isFocusable = true
        viewBinding.submitBtn.isEnabled = true

        viewBinding.submitBtnOpen.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            )
        viewBinding.submitBtnOpen.isClickable = true
        viewBinding.submitBtnOpen.isFocusable = true
        viewBinding.submitBtnOpen.isEnabled = true
    }

    private fun setUpSubmitButton() {
        viewBinding.submitBtn.setOnClickListener {
            // Check has limit or is premium
            if (viewModel.requestLimit.value <= 0 && !viewModel.isPremium.value) {
                viewModel.showRewardsDialog()
                return@setOnClickListener
            }

            // Clears the previous answer before loading starts, so the Response tab does not show
            // stale text while the new request runs.
            viewModel.resetOpenAiResponse()
            viewModel.startLoading()

            // The emoji flag is passed as the string "false" or "true", decided by comparing the
            // selected label with the localized no-emoji string.
            viewModel.fetchResponseFromOpenAi(
                viewBinding.messageText.text.toString(),
                viewModel.selectedType.value,
                viewModel.selectedTone.value,
                messageLength(viewModel.selectedLength.value, requireContext()),
                if (viewModel.selectedEmoji.value == getString(R.string.ai_no_emoji)) {
                    "false"
                } else {
                    "true"
                },
                viewModel.currentLanguageCode.value,
                { response ->
                    viewModel.insertAiResponseToDb(response)
                    // On success the answer is saved first, then the button state changes and a
                    // request is used up for non-premium users only.
                    viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.CHANGEFRAGMENT)
                    if (!viewModel.isPremium.value) {
                        viewModel.useRequestLimit()
                    }
                    // Shows an interstitial ad; showInterstitial returns at once for premium
                    // users.
                    showInterstitial()
                },
                {
                    // On failure the UI goes back to the Write tab and the bottom navigation is
                    // shown again.
                    Log.d("openApiException", "Fail")
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel.setUpBottomNavViewVisible()
                }
            )
            // These run right after the request is started, not when it finishes, so the Response
            // tab is shown while the answer loads.
            viewModel.showTabLayoutBarResponse()
            viewModel.dismissResponseBottomNav()
            aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Response))

            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            "AiSubmitBtnTemplateRequest"
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Ai Submit Button Template Request"
                        )
                    }
                )
            }
        }
    }

    private fun setUpSubmitButtonOpen() {
        viewBinding.submitBtnOpen.setOnClickListener {
            // Check has limit
            if (viewModel.requestLimit.value <= 0) {
                viewModel.showRewardsDialog()
                return@setOnClickListener
            }

            // This path calls no startLoading, and its success callback shows no interstitial.
            viewModel.resetOpenAiResponse()

            viewModel.fetchResponseFromOpenAi(
                viewBinding.messageText.text.toString(),
                viewModel.selectedType.value,
                viewModel.selectedTone.value,
                messageLength(viewModel.selectedLength.value, requireContext()),
                if (viewModel.selectedEmoji.value == getString(R.string.ai_no_emoji)) {
                    "false"
                } else {
                    "true"
                },
                viewModel.currentLanguageCode.value,
                { response ->
                    viewModel.insertAiResponseToDb(response)
                    if (!viewModel.isPremium.value) {
                        viewModel.useRequestLimit()
                    }
                    viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.CHANGEFRAGMENT)
                    // The success callback shows the response tab bar again, after it was already
                    // shown once when the request started.
                    viewModel.showTabLayoutBarResponse()
                },
                {
                    Log.d("openApiException", "Fail")
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel.setUpBottomNavViewVisible()
                }
            )
            viewModel.showTabLayoutBarResponse()
            viewModel.dismissResponseBottomNav()
            aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Response))

            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            "AiSubmitBtnTemplateRequest"
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Ai Submit Button Template Request"
                        )
                    }
                )
            }
        }
    }

    /**
     * Wires two buttons: one opens the language dialog, the other the personalized dialog, and
     * each logs a SELECT_ITEM event with its own id.
     */
    private fun setUpOpenChangLanguage() {
        viewBinding.changeLanguageBtn.setOnClickListener {
            viewModel.openAiLanguageDialog()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            "AiChangeLanguageBtnTemplateRequest"
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Ai Change Language Button Template Request"
                        )
                    }
                )
            }
        }

        viewBinding.changeCredentialBtn.setOnClickListener {
            viewModel.openAiPersonalizedDialog()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    Bundle().apply {
                        putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            "AiChangeCredentialBtnTemplateRequest"
                        )
                        putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            "Ai Change Credential Button Template Request"
                        )
                    }
                )
            }
        }
    }

    private fun fetchTemplateText() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Short delay before collecting the template text
            delay(100)
            viewModel.templateText.collectLatest {
                viewBinding.messageText.setText(it)
            }
        }
    }

    private fun messageTextChange() {
        viewBinding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun fetchKeyboardState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // true collapses the message area to 20% of the screen height and false expands it to
            // 50%; with a 2000 px screen that is 400 px or 1000 px.
            viewModel.keyBoardOpenState.collect { isOpen ->
                if (isOpen) {
                    collapseMessageLayout()
                } else {
                    expandMessageLayout()
                }
            }
        }
    }

    internal fun collapseMessageLayout() {
        val screenHeight: Int = resources.displayMetrics.heightPixels
        // Animates from the current height, so a change started mid-animation continues from where
        // the layout is now.
        val startHeight = viewBinding.messageLayout.layoutParams.height
        val endHeight = (0.2 * screenHeight).toInt()
        // With the pivot at the top, the layout keeps its top edge while it shrinks.
        viewBinding.messageLayout.pivotY = 0f // Set the pivot point to the top
        animateHeightChange(startHeight, endHeight)
    }

    internal fun expandMessageLayout() {
        val screenHeight: Int = resources.displayMetrics.heightPixels
        val startHeight = viewBinding.messageLayout.layoutParams.height
        val endHeight = (0.5 * screenHeight).toInt()
        animateHeightChange(startHeight, endHeight)
    }

    private fun animateHeightChange(startHeight: Int, endHeight: Int) {
        // Runs over 200 ms, moving the height linearly from startHeight to endHeight.
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = viewBinding.messageLayout.layoutParams
            layoutParams.height = value
            // The params are assigned back so the view requests a new layout pass; changing the
            // height field alone would not redraw it.
            viewBinding.messageLayout.layoutParams = layoutParams
        }
        animator.start()
    }

    private fun fetchLanguage() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguage.collect(TemplatesRequestFragmentFetchLanguageClosure1x1(this@TemplatesRequestFragment))
        }
    }

    private fun fetchLanguageCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguageCode.collect {
                // Only the code "en" sends the event, and it is sent again each time "en" is
                // emitted.
                if (it == "en") {
                    viewModel.sendAIEvent(Pair("ai_send_btn_general_en", "true"))
                }
            }
        }
    }

    private fun showInterstitial() {
        // Premium users never see interstitials.
        if (viewModel.isPremium.value) return
        val activity = context?.getActivity()
        // The success callback can run after the fragment is detached, so the ad is shown only
        // while the fragment is added and an Activity can be found.
        if (isAdded && activity != null) {
            viewModel.showInterstitialAd(activity)
        }
    }

    private fun fetchRequestLimit() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestLimit.collect(TemplatesRequestFragmentFetchRequestLimitClosure1x1(this@TemplatesRequestFragment))
        }
    }

    /**
     * Called from onResume, so the shared menu tab is reset to this screen each time it returns to
     * the foreground.
     */
    private fun setCurrentMenuTab() {
        aiNavViewModel.setCurrentMenuTab(
            MenuTab(
                "TemplatesRequest",
                "TemplatesRequest",
                R.drawable.ic_request
            )
        )
    }

    override fun onResume() {
        super.onResume()
        setCurrentMenuTab()
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Ai Templates Request Fragment")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Ai Templates Request")
        }
        // A screen_view event is logged on every resume, not just the first.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onPause() {
        super.onPause()
    }
}
