/*
 * This fragment is the screen where text is typed or pasted and sent as an AI request.
 * onFragmentCreated sets the message area to half the screen height, wires the button listeners
 * and starts coroutines that collect view model state flows for the life of the view. Each of the
 * two submit buttons checks the request limit, clears earlier response state and starts a request
 * built from the text and the selected options. It then switches the shared navigation view model
 * to the Response tab, and the failure callback switches it back to Write. The keyboard state flow
 * animates the message area between 35% and 50% of the screen height.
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

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope

import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentResumeBinding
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
class ResumeFragment : Hilt_ResumeFragment<AiMainViewModel, FragmentResumeBinding>(
    FragmentResumeBinding::inflate
) {

    /**
     * hiltNavGraphViewModels scopes the view model to the nav_main_graph back stack entry, so
     * every fragment in that graph that asks for it gets the same instance and sees the same
     * state.
     */
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    /**
     * onResume reads this without an isInitialized check, so it relies on onFragmentCreated having
     * run first; the click handlers check before logging.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a 2400 px tall display gives 1200 px; the keyboard collector later animates
        // from whatever height is set here.
        val halfScreenHeight = (screenHeight * 0.5).toInt()
        viewBinding.messageLayout.layoutParams.height = halfScreenHeight
        fetchPremiumState()
        fetchSubmitState()
        messageTextChange()
        fetchLetterCount()
        clearButton()
        fetchKeyboardState()
        setUpPasteButton()
        setUpOpenChangLanguage()
        fetchLanguage()
        fetchLanguageCode()
        setUpSubmitButton()
        setUpSubmitButtonOpen()
        fetchRequestLimit()
    }

    /**
     * Logs a screen view event on every resume, not only the first, so returning to the screen
     * counts again.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle().apply {
            putString("screen_class", "Ai Summary Fragment")
            putString("screen_name", "Ai Summary")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    private fun messageTextChange() {
        viewBinding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("CountChar", "beforeTextChanged start $count")
                Log.d("CountChar", "beforeTextChanged count $count")
                Log.d("CountChar", "beforeTextChanged after $count")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("CountChar", "onTextChanged start $count")
                Log.d("CountChar", "onTextChanged before $count")
                Log.d("CountChar", "onTextChanged count $count")
            }

            // The view model gets the new length after each edit: typing "abc" sends 3, while
            // deleting everything (length 0) or a null Editable resets the count instead.
            override fun afterTextChanged(s: Editable?) {
                val count = s?.length
                Log.d("CountChar", "afterTextChanged start $count")
                Log.d("CountChar", "afterTextChanged before $count")
                Log.d("CountChar", "afterTextChanged count $count")
                if (count != null && count > 0) {
                    viewModel.setUpResumeLetterCount(count)
                } else {
                    viewModel.resetResumeLetterCount()
                }
            }
        })
    }

    private fun setUpSubmitButton() {
        viewBinding.submitBtn.setOnClickListener {
            // With no requests left, the click only opens the rewards dialog and no request is
            // started; premium users are not exempt from this check here.
            if (viewModel.requestLimit.value.toInt() <= 0) {
                viewModel.showRewardsDialog()
                return@setOnClickListener
            }

            // Clears view model state from any earlier request before the new one is started.
            viewModel.resetChangeFragmentText()
            viewModel.resetOpenAiResponse()
            viewModel.dismissResponseBottomNav()
            // The emoji flag is the string "false" only when the selected emoji equals the
            // ai_no_emoji resource text, and "true" for any other choice. The length option is
            // converted through messageLength with the fragment context. On success the response
            // is stored, a request is used up only for non-premium users, an interstitial may
            // show, and RESUMEFRAGMENT is recorded as the submitting fragment.
            viewModel.fetchResponseFromOpenAi(
                viewBinding.messageText.text.toString(),
                viewModel.selectedType.value,
                viewModel.selectedTone.value,
                messageLength(viewModel.selectedLength.value, requireContext()),
                if (viewModel.selectedEmoji.value == getString(R.string.ai_no_emoji)) "false"
                else "true",
                viewModel.currentLanguageCode.value,
                onSuccess = { response ->
                    viewModel.insertAiResponseToDb(response)
                    if (!viewModel.isPremium.value) {
                        viewModel.useRequestLimit()
                    }
                    showInterstitial()
                    viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.RESUMEFRAGMENT)
                },
                onError = {
                    Log.d("openApiException", "Fail")
                    aiNavViewModel.accept(
                        AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write)
                    )
                    viewModel.setUpBottomNavViewVisible()
                    viewModel.resetChangeFragmentText()
                }
            )
            // The tab moves to Response before the request finishes. onError switches it back to
            // Write.
            viewModel.showTabLayoutBarResponse()
            // The Response tab is selected right after the request starts, without waiting for the
            // callbacks.
            aiNavViewModel.accept(
                AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Response)
            )
            // The isInitialized check skips logging if the button is clicked before
            // onFragmentCreated has set up analytics.
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "AiSubmitBtnSummary")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Ai Submit Button")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    /**
     * This button uses the same flow with three differences: premium users get through even when
     * the limit is 0, the request goes to fetchResponseFromOpenAiResume, and onSuccess calls
     * useRequestLimit whatever the premium state.
     */
    private fun setUpSubmitButtonOpen() {
        viewBinding.submitBtnOpen.setOnClickListener {
            if (viewModel.requestLimit.value.toInt() <= 0 && viewModel.isPremium.value.not()) {
                viewModel.showRewardsDialog()
                return@setOnClickListener
            }
            viewModel.resetChangeFragmentText()
            viewModel.resetOpenAiResponse()
            viewModel.dismissResponseBottomNav()
            viewModel.fetchResponseFromOpenAiResume(
                viewBinding.messageText.text.toString(),
                viewModel.selectedType.value,
                viewModel.selectedTone.value,
                messageLength(viewModel.selectedLength.value, requireContext()),
                if (viewModel.selectedEmoji.value ==
                    getString(R.string.ai_no_emoji)
                ) "false" else "true",
                viewModel.currentLanguageCode.value,
                onSuccess = { response ->
                    viewModel.insertAiResponseToDb(response)
                    viewModel.useRequestLimit()
                    viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.RESUMEFRAGMENT)
                    showInterstitial()
                },
                onFailure = {
                    Log.d("openApiException", "Fail")
                    aiNavViewModel.accept(
                        AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write)
                    )
                    viewModel.setUpBottomNavViewVisible()
                    viewModel.resetChangeFragmentText()
                }
            )
            // Same tab switch as the other submit button; onFailure above moves the tab back to
            // Write.
            viewModel.showTabLayoutBarResponse()
            aiNavViewModel.accept(
                AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Response)
            )
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    // This uses the same item id and name as the other submit button, so analytics
                    // cannot tell the two buttons apart.
                    putString(FirebaseAnalytics.Param.ITEM_ID, "AiSubmitBtnSummary")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Ai Submit Button")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    private fun setUpPasteButton() {
        viewBinding.pasteBtn.setOnClickListener {
            // The pasted text replaces the whole field rather than being inserted at the cursor,
            // and the text watcher then updates the letter count.
            viewBinding.messageText.setText(pasteFromClipBoard())
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "AiPastBtnSummary")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Ai Paste Button")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    private fun pasteFromClipBoard(): String {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With no primary clip the result is an empty string, so pasting clears the field.
        val item = clipboard.primaryClip?.getItemAt(0) ?: return ""
        // Non-text clips (e.g. a URI) have no text
        return item.text?.toString() ?: ""
    }

    /**
     * Sets up two buttons: one opens the language dialog and the other opens the personalized
     * dialog, and each logs its own analytics item.
     */
    private fun setUpOpenChangLanguage() {
        viewBinding.changeLanguageBtn.setOnClickListener {
            viewModel.openAiLanguageDialog()
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "AiChangeLanguageBtnSummary")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Ai Change Language Button")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
        viewBinding.changeCredentialBtn.setOnClickListener {
            viewModel.openAiPersonalizedDialog()
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "AiChangeCredentialBtnSummary")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Ai Change Credential Button")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    private fun clearButton() {
        viewBinding.removeTextBtn.setOnClickListener {
            // Clearing the text also fires afterTextChanged with length 0, which resets the count
            // again; the submit state is then disabled directly rather than left to the count.
            viewModel.resetResumeLetterCount()
            viewBinding.messageText.text.clear()
            viewModel.disableResumeSubmitButoon()
            if (::firebaseAnalytics.isInitialized) {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "AiRemoveTextSummary")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Ai Remove Text Button")
                }
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
    }

    /**
     * For example, on a 2400 px display the area animates from its current height to 840 px.
     * Setting pivotY to 0 puts the pivot at the top edge.
     */
    internal fun collapseMessageLayout() {
        val currentHeight = viewBinding.messageLayout.layoutParams.height
        val screenHeight = resources.displayMetrics.heightPixels
        viewBinding.messageLayout.pivotY = 0f
        val newHeight = (screenHeight * 0.35).toInt()
        animateHeightChange(currentHeight, newHeight)
    }

    internal fun expandMessageLayout() {
        val currentHeight = viewBinding.messageLayout.layoutParams.height
        val screenHeight = resources.displayMetrics.heightPixels
        // The same 2400 px display gives 1200 px, the height that onFragmentCreated sets at the
        // start.
        val newHeight = (screenHeight * 0.5).toInt()
        animateHeightChange(currentHeight, newHeight)
    }

    /**
     * Every animation frame reassigns layoutParams because setLayoutParams requests a new layout.
     * Changing height on the existing object alone would not redraw the view at the new size.
     */
    private fun animateHeightChange(fromHeight: Int, toHeight: Int) {
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        // Duration is in milliseconds, so the resize takes 200 ms; each keyboard state change
        // starts a new animator from the current height.
        animator.duration = 200
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val layoutParams = viewBinding.messageLayout.layoutParams
            layoutParams.height = animatedValue
            viewBinding.messageLayout.layoutParams = layoutParams
        }
        animator.start()
    }

    private fun fetchSubmitState() {
        // Collectors run in the view lifecycle scope, which is cancelled when the view is
        // destroyed, so viewBinding is only touched while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // Both submit buttons are enabled or disabled together from the one submitButtonResume
            // flag.
            viewModel.submitButtonResume.collect { state ->
                viewBinding.submitBtn.isEnabled = state
                viewBinding.submitBtnOpen.isEnabled = state
            }
        }
    }

    private fun fetchKeyboardState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // true (keyboard open) shrinks the message area to 35% of the screen height, and false
            // grows it back to 50%.
            viewModel.keyBoardOpenState.collect { state ->
                if (state) {
                    collapseMessageLayout()
                } else {
                    expandMessageLayout()
                }
            }
        }
    }

    private fun fetchLetterCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is handed to a collector object built with this fragment; the
            // collectors below follow the same pattern for their own flows.
            viewModel.resumeLetterCount.collect(ResumeFragmentFetchLetterCountClosure1x1(this@ResumeFragment))
        }
    }

    private fun fetchLanguage() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguage.collect(ResumeFragmentFetchLanguageClosure1x1(this@ResumeFragment))
        }
    }

    private fun fetchLanguageCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguageCode.collect(ResumeFragmentFetchLanguageCodeClosure1x1(this@ResumeFragment))
        }
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels any unfinished handling of the previous premium value when a
            // new one arrives.
            viewModel.isPremium.collectLatest(ResumeFragmentFetchPremiumStateClosure1x1(this@ResumeFragment))
        }
    }

    private fun fetchRequestLimit() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestLimit.collect(ResumeFragmentFetchRequestLimitClosure1x1(this@ResumeFragment))
        }
    }

    private fun showInterstitial() {
        // No ad is shown for premium users, when the fragment is no longer added, or when the
        // context gives no activity.
        if (viewModel.isPremium.value) return
        val activity = context?.getActivity()
        if (!isAdded || activity == null) {
            return
        } else {
            viewModel.showInterstitialAd(activity)
        }
    }
}
