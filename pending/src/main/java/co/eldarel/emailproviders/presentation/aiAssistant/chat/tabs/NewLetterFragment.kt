package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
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

@AndroidEntryPoint
class NewLetterFragment :
    BaseFragment<AiMainViewModel, FragmentNewLetterBinding>(FragmentNewLetterBinding::inflate) {
    /**
     * Scoped to the nav graph, so other tabs in the same graph share this state and request quota.
     */
    private val mainViewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    override fun getViewModel(): AiMainViewModel = mainViewModel
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val screenHeight = getScreenHeight()
        // Start at half the screen height, the same target expandMessageLayout uses. For a 2000 px
        // screen this is 1000 px.
        getViewBinding().messageLayout.layoutParams.height = (screenHeight * 0.5).toInt()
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

    private fun clearButton() {
        getViewBinding().removeTextBtn.setOnClickListener {
            // Reset the count explicitly, and the clear below also fires the TextWatcher, which
            // resets it again on empty text.
            getViewModel().resetNewLetterCount()
            getViewBinding().messageText.text.clear()
            getViewModel().disableNewLetterSubmitButton()
            // The isInitialized check keeps an analytics call from throwing before
            // onFragmentCreated assigns the instance.
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiRemoveTextRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Remove Text Button"
                ))
            }
        }
    }


    private fun pasteFromClipBoard(): String {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With an empty clipboard this returns "", and a non-text item gives null text, which also
        // becomes "". The paste then clears the field.
        val item = clipboard.primaryClip?.getItemAt(0) ?: return ""
        return item.text?.toString() ?: ""
    }

    private fun setUpOpenChangLanguage() {
        getViewBinding().changeLanguageBtn.setOnClickListener {
            getViewModel().openAiLanguageDialog()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiChangeLanguageBtnRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Change Language Button"
                ))
            }
        }
        getViewBinding().changeCredentialBtn.setOnClickListener {
            getViewModel().openAiPersonalizedDialog()
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiChangeCredentialBtnRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Change Credential Button"
                ))
            }
        }
    }

    private fun setUpPasteButton() {
        getViewBinding().pasteBtn.setOnClickListener {
            val paste = pasteFromClipBoard()
            // setText replaces the whole message rather than inserting at the cursor. The
            // TextWatcher then updates the letter count.
            getViewBinding().messageText.setText(paste)
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiPastBtnRewrite",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Paste Button"
                ))
            }
        }
    }

    private fun setUpSubmitButton() {
        getViewBinding().submitBtn.setOnClickListener {
            val requestLimit = getViewModel().requestLimit.value
            val isPremium = getViewModel().isPremium().value
            // The rewards dialog replaces the request only when the quota is used up and the user
            // is not premium. Premium users submit whatever the limit reads.
            if (requestLimit <= 0 && isPremium == false) {
                getViewModel().showRewardsDialog()
            } else {
                // Clear the previous answer before switching tabs so the Response tab never shows
                // a stale result while the new request runs.
                getViewModel().resetChangeFragmentText()
                getViewModel().resetOpenAiResponse()
                getViewModel().dismissResponseBottomNav()
                getViewModel().fetchResponseFromOpenAi(
                    text = getViewBinding().messageText.text.toString(),
                    type = getViewModel().selectedType.value,
                    tone = getViewModel().selectedTone.value,
                    length = messageLength(getViewModel().selectedLength.value, requireContext()),
                    emoji = if (getViewModel().selectedEmoji.value == getString(R.string.ai_no_emoji)) {
                        "false"
                    } else {
                        "true"
                    },
                    getViewModel().currentLanguageCode.value,
                    onSuccess = { response ->
                        getViewModel().insertAiResponseToDb(response)
                        if (getViewModel().isPremium().value == false) {
                            // The quota is spent only after a successful reply and only by
                            // non-premium users, so a failed request costs nothing.
                            getViewModel().useRequestLimit()
                        }
                        showInterstitial()
                        getViewModel().setUpCurrentSubmitButtonFragment(FragmentButtonEnum.NEWLETTERFRAGMENT)
                    },
                    onError = {
                        Log.d("openApiException", "Fail")
                        aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                        getViewModel().setUpBottomNavViewVisible()
                        getViewModel().resetChangeFragmentText()
                    }
                )
                // The Response tab opens at once, before the reply arrives. onError sends the user
                // back to the Write tab.
                getViewModel().showTabLayoutBarResponse()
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

    private fun setUpSubmitButtonOpen() {
        getViewBinding().submitBtnOpen.setOnClickListener {
            val requestLimit = getViewModel().requestLimit.value
            val isPremium = getViewModel().isPremium().value
            if (requestLimit <= 0 && isPremium == false) {
                getViewModel().showRewardsDialog()
            } else {
                getViewModel().resetChangeFragmentText()
                getViewModel().resetOpenAiResponse()
                getViewModel().dismissResponseBottomNav()
                getViewModel().fetchResponseFromOpenAiNewLetter(
                    text = getViewBinding().messageText.text.toString(),
                    type = getViewModel().selectedType.value,
                    tone = getViewModel().selectedTone.value,
                    length = messageLength(getViewModel().selectedLength.value, requireContext()),
                    emoji = if (getViewModel().selectedEmoji.value == getString(R.string.ai_no_emoji)) {
                        "false"
                    } else {
                        "true"
                    },
                    getViewModel().currentLanguageCode.value,
                    onSuccess = { response ->
                        getViewModel().insertAiResponseToDb(response)
                        if (getViewModel().isPremium().value == false) {
                            getViewModel().useRequestLimit()
                        }
                        getViewModel().setUpCurrentSubmitButtonFragment(FragmentButtonEnum.NEWLETTERFRAGMENT)
                        showInterstitial()
                    },
                    onError = {
                        Log.d("openApiException", "Fail")
                        aiNavViewModel.accept(AiNavigationViewModel.UIAction.SetCurrentTab(AiMainFragment.Tab.Write))
                        getViewModel().setUpBottomNavViewVisible()
                        getViewModel().resetChangeFragmentText()
                    }
                )
                getViewModel().showTabLayoutBarResponse()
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
     * Both submit buttons always share one enabled state.
     */
    private fun fetchSubmitState() {
        lifecycleScope.launch {
            getViewModel().submitButtonNewLetter.collect { isEnabled ->
                getViewBinding().submitBtn.isEnabled = isEnabled
                getViewBinding().submitBtnOpen.isEnabled = isEnabled
            }
        }
    }

    private fun fetchLanguage() {
        lifecycleScope.launch {
            getViewModel().currentLanguage.collect { language ->
                getViewBinding().changeLanguageBtn.text = language
            }
        }
    }

    private fun fetchLanguageCode() {
        lifecycleScope.launch {
            getViewModel().currentLanguageCode.collect { languageCode ->
                Log.d("languageCode", "$languageCode")
            }
        }
    }

    private fun fetchLetterCount() {
        lifecycleScope.launch {
            // The remove button is visible only while the message has at least one character.
            getViewModel().newLetterCount.collect { count ->
                getViewBinding().removeTextBtn.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun fetchRequestLimit() {
        lifecycleScope.launch {
            getViewModel().requestLimit.collect { limit ->
                Log.d("requestLimit", "$limit")
            }
        }
    }

    private fun fetchPremiumState() {
        lifecycleScope.launch {
            getViewModel().isPremium().collectLatest { isPremium ->
                Log.d("isPremium", "$isPremium")
            }
        }
    }

    private fun messageTextChange() {
        getViewBinding().messageText.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length
                Log.d("CountChar", "afterTextChanged start ${length}")
                Log.d("CountChar", "afterTextChanged before ${length}")
                Log.d("CountChar", "afterTextChanged count ${length}")
                // A null or zero length resets the count, which hides the remove button.
                if (length != null && length > 0) {
                    getViewModel().setUpNewLetterCount(length)
                } else {
                    getViewModel().resetNewLetterCount()
                }
            }
        })
    }

    /**
     * The touch listeners below return false without calling performClick, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun fetchKeyboardState() {
        lifecycleScope.launch {
            // These listeners are installed only once the keyboard is first reported open, and
            // each emission of true replaces the previous set.
            getViewModel().keyBoardOpenState.collect { keyBoardOpenState ->
                if (keyBoardOpenState) {
                    // Collapse only from above 39% so a layout already at the 35% target is left
                    // alone. For a 2000 px screen the 1000 px layout shrinks to 700 px, and
                    // anything at or below 780 px stays.
                    if (getViewBinding().messageLayout.layoutParams.height > getScreenHeight() * 0.39) {
                        collapseMessageLayout()
                    }
                    // Returning false lets the EditText still handle the touch, so the cursor
                    // moves as usual after the expansion starts.
                    getViewBinding().messageText.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            expandMessageLayout()
                        }
                        getViewBinding().messageText.clearFocus()
                        false
                    }
                    // A tap on the background gives the message field focus.
                    getViewBinding().background.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            getViewBinding().messageText.requestFocus()
                        }
                        false
                    }
                    getViewBinding().btnLayout.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // A tap on the button area restores full height only when there is no
                            // text to keep compact.
                            if (getViewBinding().messageText.text.isEmpty()) {
                                expandMessageLayout()
                            }
                            getViewBinding().messageText.clearFocus()
                        }
                        false
                    }
                    // Losing focus with an empty field shrinks it back to 35% of the screen
                    // height.
                    getViewBinding().messageText.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus && getViewBinding().messageText.text.isEmpty()) {
                            collapseMessageLayout()
                        }
                    }
                }
            }
        }
    }

    private fun showInterstitial() {
        // Premium users never get an interstitial.
        if (getViewModel().isPremium().value) {
            return
        }

        // The activity can be null when the context does not wrap one, and isAdded guards against
        // a callback arriving after the fragment is detached.
        val activity = getActivity(requireContext())

        if (isAdded && activity != null) {
            getViewModel().showInterstitialAd(activity)
        }
    }

    private fun getScreenHeight() = resources.displayMetrics.heightPixels

    private fun collapseMessageLayout() {
        val initialHeight = getViewBinding().messageLayout.layoutParams.height
        val endHeight = (getScreenHeight() * 0.35).toInt()

        getViewBinding().messageLayout.pivotY = 0f

        animateHeightChange(initialHeight, endHeight)
    }

    private fun expandMessageLayout() {
        val initialHeight = getViewBinding().messageLayout.layoutParams.height
        val endHeight = (getScreenHeight() * 0.5).toInt()
        animateHeightChange(initialHeight, endHeight)
    }

    /**
     * Reassigning layoutParams on each frame requests a new layout, so the height change shows
     * during the 200 ms run and not only at the end.
     */
    private fun animateHeightChange(startHeight: Int, endHeight: Int) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 200

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = getViewBinding().messageLayout.layoutParams
            layoutParams.height = value
            getViewBinding().messageLayout.layoutParams = layoutParams
        }

        animator.start()
    }
}
