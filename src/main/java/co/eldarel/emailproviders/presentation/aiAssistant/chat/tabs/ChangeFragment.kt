/*
 * A screen for entering text to be rewritten by the AI assistant. It keeps a live letter count,
 * offers paste and clear buttons, opens the language and personalization dialogs, and sends the
 * text with the selected options to fetchResponseFromOpenAi. It shares AiMainViewModel and
 * AiNavigationViewModel with the rest of nav_main_graph. onFragmentCreated sizes the input area,
 * starts one collector coroutine per view-model flow and wires the listeners. Both submit buttons
 * first check the request limit and premium state, then switch to the Response tab while the
 * request runs. The request's callbacks then store the result or send the user back to the Write
 * tab.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.core.BaseFragment
import co.eldarel.emailproviders.databinding.FragmentChangeBinding
import co.eldarel.emailproviders.model.enums.FragmentButtonEnum
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import co.eldarel.emailproviders.util.getActivity
import co.eldarel.emailproviders.util.messageLength
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeFragment :
    BaseFragment<AiMainViewModel, FragmentChangeBinding>(FragmentChangeBinding::inflate) {

    /**
     * Assigned in onFragmentCreated. The click handlers check isInitialized before logging, but
     * onResume reads it without that check, so it must be assigned before the first resume.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * hiltNavGraphViewModels(R.id.nav_main_graph) ties the instance to the nav_main_graph back
     * stack entry. Every fragment in that graph that asks for it the same way gets this same view
     * model and sees the same state.
     */
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * The navigation view model is scoped the same way; this fragment only sends it SetCurrentTab
     * actions.
     */
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * Every collector below launches in viewLifecycleOwner.lifecycleScope, so it is cancelled when
     * the view is destroyed and started again when a new view is created.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val screenHeight = resources.displayMetrics.heightPixels
        // The input area starts at half the screen height; a 2000 px tall display gives 1000 px,
        // the same target expandMessageLayout animates to.
        val initialHeight = (screenHeight * 0.5).toInt()
        viewBinding.messageLayout.layoutParams.height = initialHeight

        fetchPremiumState()
        fetchSubmitState()
        messageTextChange()
        fetchLetterCount()
        clearButton()
        setUpPasteButton()
        fetchKeyboardState()
        setUpOpenChangLanguage()
        fetchLanguage()
        fetchLanguageCode()
        setUpSubmitButton()
        setUpSubmitButtonOpen()
        fetchRequestLimit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another SCREEN_VIEW event.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_CLASS to "Ai New Email Fragment",
                FirebaseAnalytics.Param.SCREEN_NAME to "Ai New Email",
            )
        )
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of the previous premium value when a new one
            // arrives, unlike the other collectors, which use collect.
            viewModel.isPremium.collectLatest(ChangeFragmentFetchPremiumStateClosure1x1(this@ChangeFragment))
        }
    }

    private fun fetchLetterCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted count is handed to a ChangeFragmentFetchLetterCountClosure1x1 built
            // with this fragment; the collectors below follow the same pattern for their own
            // flows.
            viewModel.changeLetterCount
                .collect(ChangeFragmentFetchLetterCountClosure1x1<Int>(this@ChangeFragment))
        }
    }

    private fun fetchSubmitState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitButtonChange
                .collect(ChangeFragmentFetchSubmitStateClosure1x1<Boolean>(this@ChangeFragment))
        }
    }

    private fun fetchKeyboardState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.keyBoardOpenState
                .collect(ChangeFragmentFetchKeyboardStateClosure1x1<Boolean>(this@ChangeFragment))
        }
    }

    private fun fetchLanguage() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguage
                .collect(ChangeFragmentFetchLanguageClosure1x1<String>(this@ChangeFragment))
        }
    }

    private fun fetchLanguageCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguageCode
                .collect(ChangeFragmentFetchLanguageCodeClosure1x1<String>(this@ChangeFragment))
        }
    }

    private fun fetchRequestLimit() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestLimit
                .collect(ChangeFragmentFetchRequestLimitClosure1x1<Int>(this@ChangeFragment))
        }
    }

    private fun messageTextChange() {
        // The count shown on screen comes from afterTextChanged; the before and on callbacks only
        // write debug logs.
        viewBinding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("CountChar", "beforeTextChanged start $count")
                Log.d(
                    "CountChar",
                    "beforeTextChanged count $count"
                )
                Log.d(
                    "CountChar",
                    "beforeTextChanged after $count"
                )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("CountChar", "onTextChanged start $count")
                Log.d("CountChar", "onTextChanged before $count")
                Log.d("CountChar", "onTextChanged count $count")
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("CountChar", "afterTextChanged start ${s?.length}")
                Log.d("CountChar", "afterTextChanged before ${s?.length}")
                Log.d("CountChar", "afterTextChanged count ${s?.length}")

                // A null Editable counts as length 0. Typing "Hi" calls setUpChangeLetterCount(2);
                // deleting every character calls resetChangeLetterCount instead.
                if ((s?.length ?: 0) > 0) {
                    viewModel.setUpChangeLetterCount(s?.length ?: 0)
                } else {
                    viewModel.resetChangeLetterCount()
                }
            }
        })
    }

    /**
     * Free users with a limit of 0 or less get the rewards dialog and no request. Otherwise
     * earlier text and response are reset before the new request is sent.
     */
    private fun setUpSubmitButton() {
        viewBinding.submitBtn.setOnClickListener {
            Log.d("grammarLength", messageLength(viewModel.selectedLength.value, requireContext()).toString())

            // Free users without remaining requests are offered the rewards dialog instead
            if (viewModel.requestLimit.value <= 0 && !viewModel.isPremium.value) {
                viewModel.showRewardsDialog()
                return@setOnClickListener
            }

            viewModel.resetChangeFragmentText()
            viewModel.resetOpenAiResponse()
            viewModel.dismissResponseBottomNav()
            // Arguments are the raw input, the selected type and tone, the length converted by
            // messageLength, an emoji flag and the language code. The flag is "false" only when
            // the emoji selection equals the ai_no_emoji string, and "true" otherwise.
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
                {
                    // The success callback receives the response as it and stores it. Only
                    // non-premium users use up a request, and the interstitial is shown last.
                    viewModel.insertAiResponseToDb(it)
                    if (viewModel.isPremium.value) {

                    } else {
                        viewModel.useRequestLimit()
                    }
                    viewModel.stopLoading()
                    viewModel.resetChangeLetterCount()
                    showInterstitial()
                },
                {
                    // The failure callback switches back to the Write tab and restores the bottom
                    // navigation so the user can edit and send again.
                    Log.d("openApiException", "Fail")
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel.setUpBottomNavViewVisible()
                    viewModel.resetChangeFragmentText()
                }
            )
            // These steps do not wait for either callback, so the Response tab is selected as soon
            // as the request is started. On failure, the failure callback is what moves back to
            // Write.
            viewModel.showTabLayoutBarResponse()
            aiNavViewModel.accept(
                AiNavigationViewModel.UIAction.SetCurrentTab
                    (AiMainFragment.Tab.Response)
            )
            // Called a second time, after the tab switch.
            viewModel.dismissResponseBottomNav()

            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "AiSubmitBtnNewEmail"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Ai Submit Button"
                    )
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    /**
     * Same gate and request as setUpSubmitButton. On success, though, it records CHANGEFRAGMENT as
     * the current submit fragment and shows the response tab bar instead of calling stopLoading,
     * and it skips the second dismissResponseBottomNav.
     */
    private fun setUpSubmitButtonOpen() {
        viewBinding.submitBtnOpen.setOnClickListener {
            if (viewModel.requestLimit.value <= 0 && !viewModel.isPremium.value) {
                viewModel.showRewardsDialog()
                return@setOnClickListener
            }

            viewModel.resetChangeFragmentText()
            viewModel.resetOpenAiResponse()
            viewModel.dismissResponseBottomNav()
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
                {
                    viewModel.insertAiResponseToDb(it)
                    if (viewModel.isPremium.value) {

                    } else {
                        viewModel.useRequestLimit()
                    }
                    // Records which fragment made the last submission, using
                    // FragmentButtonEnum.CHANGEFRAGMENT.
                    viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.CHANGEFRAGMENT)
                    viewModel.showTabLayoutBarResponse()
                    viewModel.resetChangeLetterCount()
                    showInterstitial()
                },
                {
                    Log.d("openApiException", "Fail")
                    aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                    viewModel.setUpBottomNavViewVisible()
                    viewModel.resetChangeFragmentText()
                }
            )
            viewModel.showTabLayoutBarResponse()
            aiNavViewModel.accept(
                AiNavigationViewModel
                    .UIAction.SetCurrentTab(AiMainFragment.Tab.Response)
            )

            // Logs the same ITEM_ID as setUpSubmitButton, so analytics cannot tell the two buttons
            // apart.
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "AiSubmitBtnNewEmail"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Ai Submit Button"
                    )
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    /**
     * Animates from whatever height the layout has now back to half the screen height.
     */
    internal fun expandMessageLayout() {
        val screenHeight = resources.displayMetrics.heightPixels
        animateHeightChange(
            viewBinding.messageLayout.layoutParams.height, (screenHeight * 0.5).toInt()
        )
    }

    /**
     * Shrinks the input area to 35% of the screen height; on a 2000 px display that animates from
     * the current height to 700 px. pivotY 0 sets the pivot to the top edge.
     */
    internal fun collapseMessageLayout() {
        val screenHeight = resources.displayMetrics.heightPixels
        val layoutParams = viewBinding.messageLayout.layoutParams
        val initialHeight = layoutParams.height
        viewBinding.messageLayout.pivotY = 0f
        animateHeightChange(initialHeight, (screenHeight * 0.35).toInt())
    }

    /**
     * Over 200 ms, each animation frame writes the interpolated height back through
     * messageLayout.layoutParams, which makes the view lay itself out again. For example, going
     * from 1000 to 700 passes through heights such as 850 partway.
     */
    private fun animateHeightChange(startHeight: Int, endHeight: Int) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val layoutParams = viewBinding.messageLayout.layoutParams
            layoutParams.height = animatedValue
            viewBinding.messageLayout.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * Clearing the text also fires afterTextChanged with length 0, which resets the count a second
     * time. The submit button is then disabled explicitly.
     */
    private fun clearButton() {
        viewBinding.removeTextBtn.setOnClickListener {
            viewModel.resetChangeLetterCount()
            viewBinding.messageText.text.clear()
            viewModel.disableChangeSubmitButton()

            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "AiRemoveTextNewEmail"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Ai Remove Text Button"
                    )
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    private fun setUpPasteButton() {
        viewBinding.pasteBtn.setOnClickListener {
            // setText fires the TextWatcher, so the letter count follows the pasted text.
            viewBinding.messageText.setText(pasteFromClipBoard())

            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "AiPastBtnNewEmail"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Ai Paste Button"
                    )
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    private fun setUpOpenChangLanguage() {
        viewBinding.changeLanguageBtn.setOnClickListener {
            viewModel.openAiLanguageDialog()

            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "AiChangeLanguageBtnNewEmail"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Ai Change Language Button"
                    )
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }

        viewBinding.changeCredentialBtn.setOnClickListener {
            viewModel.openAiPersonalizedDialog()

            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        "AiChangeCredentialBtnNewEmail"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "Ai Change Credential Button"
                    )
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    /**
     * Reads only the first item of the primary clip. It returns an empty string when there is no
     * primary clip or the item has no text.
     */
    private fun pasteFromClipBoard(): String {
        val clipboard = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val item = clipboard.primaryClip?.getItemAt(0) ?: return ""
        return item.text?.toString() ?: ""
    }

    /**
     * Premium users never see the interstitial. The activity is looked up from the context, which
     * is null once the fragment is detached.
     */
    private fun showInterstitial() {
        if (viewModel.isPremium.value) return
        context?.getActivity()?.let {
            // The request callback may run after the fragment has left its activity; in that case
            // no ad is requested.
            if (!isAdded) return
            viewModel.showInterstitialAd(it)
        }
    }
}
