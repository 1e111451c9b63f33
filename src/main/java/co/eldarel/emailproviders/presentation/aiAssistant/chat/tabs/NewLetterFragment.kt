/*
 * A screen where the user types or pastes a letter and submits it, with the options chosen in the
 * shared view model, for an AI-generated response, then switches to the Response tab.
 * onFragmentCreated wires every click listener and starts every flow collector, each of which
 * reads from or writes to one AiMainViewModel scoped to the main navigation graph. Text edits feed
 * a character count back into that view model, and its submitButtonNewLetter flow decides whether
 * both submit buttons are enabled. Before each submit, the request limit and premium state are
 * checked: a non-premium user with no requests left gets the rewards dialog instead. The message
 * box height is set to half the screen at start and can be animated between 35% and 50% of the
 * screen height.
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
import co.eldarel.emailproviders.databinding.FragmentNewLetterBinding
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

/**
 * Hilt needs this annotation on the fragment before hiltNavGraphViewModels can supply the view
 * models below.
 */
@AndroidEntryPoint
class NewLetterFragment :
    BaseFragment<AiMainViewModel, FragmentNewLetterBinding>(FragmentNewLetterBinding::inflate) {
    /**
     * Scoped to the nav_main_graph back stack entry, so every fragment in that graph asking for it
     * gets the same instance, which is how the tabs share request limit, premium state and
     * selected options.
     */
    private val mainViewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Points BaseFragment at the graph-scoped instance, so the base class and this fragment use
     * the same view model.
     */
    override val viewModel: AiMainViewModel get() = mainViewModel
    /**
     * Drives tab switching. It is shared through the same graph scope as the main view model.
     */
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    /**
     * Set first in onFragmentCreated, before any listener that logs events can be clicked.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs each setup once per created view. The collectors run in
     * viewLifecycleOwner.lifecycleScope, so they are cancelled when the view is destroyed and
     * restarted with the next view.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val screenHeight = getScreenHeight()
        // The starting height is half the screen. For example, a 2000 px tall display gives 1000
        // px. This matches the expanded height used by expandMessageLayout.
        viewBinding.messageLayout.layoutParams.height = (screenHeight * 0.5).toInt()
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

    override fun onResume() {
        super.onResume()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to "Ai Rewrite Fragment",
            FirebaseAnalytics.Param.SCREEN_NAME to "Ai Rewrite"
        ))
    }

    /**
     * Clearing the text also fires afterTextChanged with length 0, which resets the count again,
     * so the explicit reset and disable make the state consistent without relying on the watcher.
     */
    private fun clearButton() {
        viewBinding.removeTextBtn.setOnClickListener {
            viewModel.resetNewLetterCount()
            viewBinding.messageText.text.clear()
            viewModel.disableNewLetterSubmitButton()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiRemoveTextRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Remove Text Button"
                ))
            }
        }
    }


    /**
     * Reads only the first clip item. It returns an empty string when there is no clip or when
     * that item has no text, such as a URI-only clip.
     */
    private fun pasteFromClipBoard(): String {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val item = clipboard.primaryClip?.getItemAt(0) ?: return ""
        return item.text?.toString() ?: ""
    }

    /**
     * Wires two buttons that only ask the view model to open dialogs; the actual language and
     * personalization changes come back through the currentLanguage and currentLanguageCode flows.
     */
    private fun setUpOpenChangLanguage() {
        viewBinding.changeLanguageBtn.setOnClickListener {
            viewModel.openAiLanguageDialog()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiChangeLanguageBtnRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Change Language Button"
                ))
            }
        }
        viewBinding.changeCredentialBtn.setOnClickListener {
            viewModel.openAiPersonalizedDialog()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiChangeCredentialBtnRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Change Credential Button"
                ))
            }
        }
    }

    private fun setUpPasteButton() {
        viewBinding.pasteBtn.setOnClickListener {
            val paste = pasteFromClipBoard()
            // setText replaces the whole message rather than inserting at the cursor, and it
            // triggers the TextWatcher, so the letter count updates from the pasted length.
            viewBinding.messageText.setText(paste)
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiPastBtnRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Paste Button"
                ))
            }
        }
    }

    /**
     * Gate: with requestLimit 0 and isPremium false, the rewards dialog opens and no request is
     * sent. With requestLimit 3, or with a premium user at any limit, the request goes ahead. A
     * premium user with a limit of 0 still submits.
     */
    private fun setUpSubmitButton() {
        viewBinding.submitBtn.setOnClickListener {
            val requestLimit = viewModel.requestLimit.value
            val isPremium = viewModel.isPremium.value
            if (requestLimit <= 0 && isPremium == false) {
                viewModel.showRewardsDialog()
            } else {
                // The previous response and fragment text are reset before the new request, so the
                // Response tab does not show stale output.
                viewModel.resetChangeFragmentText()
                viewModel.resetOpenAiResponse()
                viewModel.dismissResponseBottomNav()
                viewModel.fetchResponseFromOpenAi(
                    text = viewBinding.messageText.text.toString(),
                    type = viewModel.selectedType.value,
                    tone = viewModel.selectedTone.value,
                    length = messageLength(viewModel.selectedLength.value, requireContext()),
                    emoji = if (viewModel.selectedEmoji.value == getString(R.string.ai_no_emoji)) {
                        "false"
                    } else {
                        "true"
                    },
                    viewModel.currentLanguageCode.value,
                    onSuccess = { response ->
                        viewModel.insertAiResponseToDb(response)
                        if (viewModel.isPremium.value == false) {
                            // Only non-premium users spend from the request limit, and only after
                            // a successful response.
                            viewModel.useRequestLimit()
                        }
                        showInterstitial()
                        viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.NEWLETTERFRAGMENT)
                    },
                    onError = {
                        Log.d("openApiException", "Fail")
                        aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                        viewModel.setUpBottomNavViewVisible()
                        viewModel.resetChangeFragmentText()
                    }
                )
                // These run right after the request call, not inside onSuccess, so the user lands
                // on the Response tab while the request is pending.
                viewModel.showTabLayoutBarResponse()
                aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Response))

                if (::firebaseAnalytics.isInitialized) {
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to "AiSubmitBtnRewrite",
                        FirebaseAnalytics.Param.ITEM_NAME to "Ai Submit Button"
                    ))
                }
            }

        }

    }

    /**
     * Same gate and flow as setUpSubmitButton, but it calls fetchResponseFromOpenAiNewLetter. On
     * success, it records the submitting fragment before showing the interstitial, which is the
     * reverse of the other button. Both buttons log the same analytics item.
     */
    private fun setUpSubmitButtonOpen() {
        viewBinding.submitBtnOpen.setOnClickListener {
            val requestLimit = viewModel.requestLimit.value
            val isPremium = viewModel.isPremium.value
            if (requestLimit <= 0 && isPremium == false) {
                viewModel.showRewardsDialog()
            } else {
                viewModel.resetChangeFragmentText()
                viewModel.resetOpenAiResponse()
                viewModel.dismissResponseBottomNav()
                viewModel.fetchResponseFromOpenAiNewLetter(
                    text = viewBinding.messageText.text.toString(),
                    type = viewModel.selectedType.value,
                    tone = viewModel.selectedTone.value,
                    length = messageLength(viewModel.selectedLength.value, requireContext()),
                    emoji = if (viewModel.selectedEmoji.value == getString(R.string.ai_no_emoji)) {
                        "false"
                    } else {
                        "true"
                    },
                    viewModel.currentLanguageCode.value,
                    onSuccess = { response ->
                        viewModel.insertAiResponseToDb(response)
                        if (viewModel.isPremium.value == false) {
                            viewModel.useRequestLimit()
                        }
                        viewModel.setUpCurrentSubmitButtonFragment(FragmentButtonEnum.NEWLETTERFRAGMENT)
                        showInterstitial()
                    },
                    onError = {
                        Log.d("openApiException", "Fail")
                        aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                        viewModel.setUpBottomNavViewVisible()
                        viewModel.resetChangeFragmentText()
                    }
                )
                viewModel.showTabLayoutBarResponse()
                aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Response))
                if (::firebaseAnalytics.isInitialized) {
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to "AiSubmitBtnRewrite",
                        FirebaseAnalytics.Param.ITEM_NAME to "Ai Submit Button"
                    ))
                }
            }
        }
    }

    /**
     * Both submit buttons mirror one flow, so they are always enabled or disabled together.
     */
    private fun fetchSubmitState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitButtonNewLetter.collect { isEnabled ->
                viewBinding.submitBtn.isEnabled = isEnabled
                viewBinding.submitBtnOpen.isEnabled = isEnabled
            }
        }
    }

    /**
     * Each emitted language value is handed to a NewLetterFragmentFetchLanguageClosure1x1 built
     * with this fragment.
     */
    private fun fetchLanguage() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguage.collect(NewLetterFragmentFetchLanguageClosure1x1(this@NewLetterFragment))
        }
    }

    private fun fetchLanguageCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLanguageCode.collect(NewLetterFragmentFetchLanguageCodeClosure1x1(this@NewLetterFragment))
        }
    }

    /**
     * collect handles every emission in order. fetchPremiumState uses collectLatest instead, which
     * cancels an unfinished handler when a newer premium value arrives.
     */
    private fun fetchLetterCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newLetterCount.collect(NewLetterFragmentFetchLetterCountClosure1x1(this@NewLetterFragment))
        }
    }

    private fun fetchRequestLimit() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestLimit.collect(NewLetterFragmentFetchRequestLimitClosure1x1(this@NewLetterFragment))
        }
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPremium.collectLatest(NewLetterFragmentFetchPremiumStateClosure1x1(this@NewLetterFragment))
        }
    }

    private fun messageTextChange() {
        viewBinding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("CountChar", "beforeTextChanged start ${count}")
                Log.d("CountChar", "beforeTextChanged count ${count}")
                Log.d("CountChar", "beforeTextChanged after ${count}")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("CountChar", "onTextChanged start ${count}")
                Log.d("CountChar", "onTextChanged before ${count}")
                Log.d("CountChar", "onTextChanged count ${count}")
            }

            // A null or empty Editable resets the count, and any positive length is pushed as the
            // new count. For example, pasting "Hello" sets it to 5, and deleting everything resets
            // it.
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length
                Log.d("CountChar", "afterTextChanged start ${length}")
                Log.d("CountChar", "afterTextChanged before ${length}")
                Log.d("CountChar", "afterTextChanged count ${length}")
                if (length != null && length > 0) {
                    viewModel.setUpNewLetterCount(length)
                } else {
                    viewModel.resetNewLetterCount()
                }
            }
        })
    }

    private fun fetchKeyboardState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.keyBoardOpenState.collect(NewLetterFragmentFetchKeyboardStateClosure1x1(this@NewLetterFragment))
        }
    }

    /**
     * No ad is shown for premium users. For others, the ad is shown only while the fragment is
     * attached and an activity can be resolved from its context, since the ad needs an activity to
     * display.
     */
    private fun showInterstitial() {
        if (viewModel.isPremium.value) {
            return
        }

        val activity = context?.getActivity()

        if (isAdded && activity != null) {
            viewModel.showInterstitialAd(activity)
        }
    }

    /**
     * Uses the full display height in pixels, so the 0.35 and 0.5 ratios scale with the device.
     */
    private fun getScreenHeight() = resources.displayMetrics.heightPixels

    /**
     * Animates from the current height to 35% of the screen. For example, on a 2000 px display it
     * goes from 1000 px to 700 px.
     */
    internal fun collapseMessageLayout() {
        val initialHeight = viewBinding.messageLayout.layoutParams.height
        val endHeight = (getScreenHeight() * 0.35).toInt()

        // Anchors the view's pivot at its top edge. The animation itself changes the layout
        // height, not the scale.
        viewBinding.messageLayout.pivotY = 0f

        animateHeightChange(initialHeight, endHeight)
    }

    /**
     * Starts from whatever height is current, so calling this mid-collapse continues from the
     * partial height up to 50% of the screen.
     */
    internal fun expandMessageLayout() {
        val initialHeight = viewBinding.messageLayout.layoutParams.height
        val endHeight = (getScreenHeight() * 0.5).toInt()
        animateHeightChange(initialHeight, endHeight)
    }

    /**
     * Each frame runs over 200 ms and writes the interpolated height into the layout params.
     */
    private fun animateHeightChange(startHeight: Int, endHeight: Int) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 200

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = viewBinding.messageLayout.layoutParams
            layoutParams.height = value
            // The params are reassigned instead of only mutating the height field, because
            // setLayoutParams requests a new layout and makes the change visible on each frame.
            viewBinding.messageLayout.layoutParams = layoutParams
        }

        // No running animator is cancelled first, so overlapping calls each drive the same height
        // until they finish.
        animator.start()
    }
}
