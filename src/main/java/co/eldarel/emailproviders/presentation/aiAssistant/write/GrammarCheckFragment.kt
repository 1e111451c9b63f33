/*
 * Runs a grammar check screen: the user types or pastes text, taps check, and the corrected text
 * comes back with changed words shown in green. onFragmentCreated launches collectors on the view
 * model's flows and attaches the click and text listeners. Almost all state lives in
 * AiMainViewModel, so the fragment forwards user actions to it and mirrors its flows into views.
 * When grammarCheckState turns true, highlightDifferences rewrites the input field, which fires
 * the text watcher and stores the corrected text as the new input.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.databinding.FragmentGrammarCheckBinding
import co.eldarel.emailproviders.model.MenuTab
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainFragment
import co.eldarel.emailproviders.presentation.aiAssistant.AiMainViewModel
import co.eldarel.emailproviders.presentation.aiAssistant.navigation.AiNavigationViewModel
import co.eldarel.emailproviders.util.getActivity
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Gives the base class a lambda that inflates FragmentGrammarCheckBinding with the given inflater,
 * parent and attach flag.
 */
@AndroidEntryPoint
class GrammarCheckFragment :
    Hilt_GrammarCheckFragment<AiMainViewModel, FragmentGrammarCheckBinding>(
        { inflater, viewGroup, attachToParent ->
            FragmentGrammarCheckBinding.inflate(inflater, viewGroup, attachToParent)
        }
    ) {
    // Scoped to nav_main_graph, so this instance is shared with other destinations in that graph
    // that request it the same way, and it outlives this fragment's view.
    override val viewModel: AiMainViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    // Used here only to set the current menu tab and to send navigation back to the Write tab when
    // a check fails.
    val aiNavViewModel: AiNavigationViewModel by hiltNavGraphViewModels(R.id.nav_main_graph)

    // Assigned first in onFragmentCreated, and the click handlers check isInitialized before
    // logging.
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // Every collector runs in viewLifecycleOwner's scope, so it is cancelled with the view and
    // launched again for a new view.
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        with(viewBinding) {
            fetchPremiumState()
            setUpPasteButton()
            fetchProgressBarState()
            fetchGrammarCheckState()
            messageTextChange()
            setUpCheckButton()
            fetchGrammarCheckResponse()
            fetchGrammarCheckButton()
            setUpDiffButtonListener()
            fetchRequestLimit()
            setUpCopyBtn()
            setUpClearButton()
        }
    }

    // The text watcher drives this flag: it is enabled for non-empty text and disabled for empty
    // text.
    private fun fetchGrammarCheckButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.grammarCheckButton.collect {
                viewBinding.aiCheck.isEnabled = it
            }
        }
    }

    private fun fetchGrammarCheckResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openAiResponseGrammar.collect(GrammarCheckFragmentFetchGrammarCheckResponseClosure1x1(this@GrammarCheckFragment))
        }
    }

    // On true, the input field is rebuilt from the stored input and the corrected_text of the
    // latest response, both read when the flag emits, so the response must already be stored by
    // then. On false, grammar state is reset and the loader hidden.
    private fun fetchGrammarCheckState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.grammarCheckState.collect {
                if (it) {
                    highlightDifferences(
                        viewBinding.messageText,
                        viewModel.grammarCheckText.value,
                        viewModel.openAiResponseGrammar.value.response.corrected_text
                    )
                } else {
                    viewModel.grammarDisable()
                    viewModel.stopLoadingGrammar()
                }
            }
        }
    }

    private fun fetchPremiumState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPremium.collectLatest(GrammarCheckFragmentFetchPremiumStateClosure1x1(this@GrammarCheckFragment))
        }
    }

    private fun fetchProgressBarState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progressBarGrammar.collect {
                viewBinding.progressBar.isVisible = it
            }
        }
    }

    // Paints the indicators named req1 to req5, e.g. a limit of 3 gives req1 to req3 the active
    // background and req4 and req5 the waiting one. A limit of 0 marks all five as waiting. A
    // limit above 5 ends the first loop at the first name with no id and leaves the second loop
    // empty.
    private fun fetchRequestLimit() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.requestLimit.collect {
                viewBinding.apply {
                    for (x in 1..it) {
                        val reqId = getResources().getIdentifier("req${x}", "id", requireContext().getPackageName())
                        // getIdentifier returns 0 when no id has that name, so the loop stops
                        // there and never passes 0 to findViewById.
                        if (reqId == 0) break
                        root.findViewById<ImageView>(reqId)!!.setBackgroundResource(R.drawable.ai_request_active_bg)
                    }
                    for (x in it + 1..5) {
                        val reqId = getResources().getIdentifier("req${x}", "id", requireContext().getPackageName())
                        if (reqId == 0) break
                        root.findViewById<ImageView>(reqId)!!.setBackgroundResource(R.drawable.ai_request_waiting_bg)
                    }
                }
            }
        }
    }

    // Rebuilds the response word by word, marking words that differ from the input in green.
    fun highlightDifferences(
        editText: EditText,
        grammarCheckText: String,
        openAiResponseGrammar: String
    ) {
        val listInputText = grammarCheckText.split("((?<=\\s)|(?=\\s))".toRegex())
        val listResponseText = openAiResponseGrammar.split("((?<=\\s)|(?=\\s))".toRegex())

        val spannableStringBuilder = SpannableStringBuilder()
        // Each response token is appended exactly once and in order, so the final text always
        // equals the response text and only the colouring depends on the input.
        var inputIndex = 0
        var responseIndex = 0

        // Both indexes move together. Each unmatched response token takes the place of the input
        // token at the same position and is added in green.
        // Once the response runs out, the remaining input tokens (words it dropped) are skipped.
        while (inputIndex < listInputText.size || responseIndex < listResponseText.size) {
            if (inputIndex < listInputText.size && responseIndex < listResponseText.size &&
                listInputText[inputIndex] == listResponseText[responseIndex]
            ) {
                spannableStringBuilder.append(listInputText[inputIndex])
                inputIndex++
                responseIndex++
            } else if (responseIndex < listResponseText.size && (inputIndex >= listInputText.size || listInputText.getOrNull(
                    inputIndex
                ) != listResponseText[responseIndex])
            ) {
                val insertedWord = listResponseText[responseIndex]
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(insertedWord)
                val color = Color.GREEN
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text typed later at
                // either edge of the word.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                responseIndex++
                if (inputIndex < listInputText.size) inputIndex++
            } else {
                if (inputIndex < listInputText.size) {
                    inputIndex++
                }
            }
        }

        // setText fires the watcher from messageTextChange, so grammarCheckText becomes the
        // corrected text and the check button is enabled if that text is non-empty.
        editText.setText(spannableStringBuilder)
    }

    private fun messageTextChange() {
        viewBinding.messageText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every edit, including the setText calls from paste and
            // highlightDifferences and the clear on the remove button, and stores the whole
            // current text.
            override fun afterTextChanged(editable: Editable?) {
                val textLength = editable?.length
                viewModel.setUpGrammarCheckText(editable.toString())
                if (textLength != null && textLength > 0) {
                    viewModel.enableGrammarCheckButton()
                } else {
                    viewModel.disabelGrammarCheckButton()
                }
            }
        })
    }

    // Returns the first item's text, or an empty string when there is no primary clip or that item
    // has no text.
    private fun pasteFromClipBoard(): String {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = clipboard.primaryClip?.getItemAt(0) ?: return ""
        return data.text?.toString().orEmpty()
    }

    // Called from onResume, so this screen is reported as the current tab each time it comes back
    // to the foreground.
    private fun setCurrentMenuTab() {
        aiNavViewModel.setCurrentMenuTab(
            MenuTab(
                "GrammarCheck",
                "GrammarCheck",
                R.drawable.grammar_icon
            )
        )
    }

    private fun setUpCheckButton() {
        viewBinding.aiCheck.setOnClickListener { onCheckButtonClick() }
    }

    // showInterstitial runs before any other check, so it also runs when the text is empty. A
    // non-premium user with no requests left gets the rewards dialog instead of a request.
    // Otherwise loading starts and the stored text is sent.
    private fun onCheckButtonClick() {
        showInterstitial()
        if (viewModel.grammarCheckText.value.isEmpty()) {
            return
        }
        if (viewModel.requestLimit.value <= 0 && !viewModel.isPremium.value) {
            viewModel.showRewardsDialog()
        } else {
            viewModel.startLoadingGrammar()
            viewModel.fetchResponseFromOpenAiGrammer(
                viewModel.grammarCheckText.value,
                "grammar",
                "",
                null,
                "",
                "",
                {
                    // On success, a request counts against the limit only for non-premium users,
                    // and the loader is stopped last.
                    viewModel.grammarChecked()
                    if (!viewModel.isPremium.value) {
                        viewModel.useRequestLimit()
                    }
                    viewModel.stopLoadingGrammar()
                },
                {
                    // On failure, grammar state is reset, the loader hidden and navigation sent
                    // back to the Write tab. The button is re-enabled on the main dispatcher so
                    // that view change runs on the UI thread whatever thread calls back.
                    viewModel.grammarDisable()
                    viewModel.stopLoadingGrammar()
                    aiNavViewModel.accept(
                        AiNavigationViewModel.UIAction.SetCurrentTab(
                            AiMainFragment.Tab.Write
                        )
                    )
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewBinding.aiCheck.isEnabled = true
                    }
                })
            // Logged only on the path that sends a request, not for empty text or the rewards
            // dialog.
            if (::firebaseAnalytics.isInitialized) {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to "AiCheckBtnGrammar",
                        FirebaseAnalytics.Param.ITEM_NAME to "Ai Check Button"
                    )
                )
            }
        }
    }

    private fun setUpClearButton() {
        viewBinding.removeTextBtn.setOnClickListener { onClearButtonClick() }
    }

    // Clearing the Editable fires the text watcher, which stores an empty string and disables the
    // check button.
    private fun onClearButtonClick() {
        viewModel.grammarDisable()
        viewModel.stopLoadingGrammar()
        viewBinding.messageText.text.clear()
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiRemoveTextBtnGrammar",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Remove Text Btn"
                )
            )
        }
    }

    private fun setUpCopyBtn() {
        viewBinding.diffBtn.setOnClickListener { onCopyButtonClick() }
    }

    // Copies whatever the field shows now, which after a check is the corrected text.
    private fun onCopyButtonClick() {
        viewModel.copyText(viewBinding.messageText.text.toString())
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiCopyBtnGrammar",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Copy Button"
                )
            )
        }
    }

    private fun setUpDiffButtonListener() {
        viewBinding.diffBtn.setOnClickListener { onDiffButtonClick() }
    }

    // Only flips showHideDifference in the view model and does not redraw the text here.
    private fun onDiffButtonClick() {
        if (viewModel.showHideDifference.value) {
            viewModel.hideDifference()
        } else {
            viewModel.showDifference()
        }
    }

    private fun setUpPasteButton() {
        viewBinding.pasteBtn.setOnClickListener { onPasteButtonClick() }
    }

    private fun onPasteButtonClick() {
        // Replacing the text fires the watcher, so pasting an empty clipboard disables the check
        // button.
        viewBinding.messageText.setText(pasteFromClipBoard())
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM,
                bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "AiPastBtnGrammar",
                    FirebaseAnalytics.Param.ITEM_NAME to "Ai Paste Button"
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab and the screen-view event are refreshed each time the
        // screen returns.
        setCurrentMenuTab()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_CLASS to "Ai Grammar Fragment",
                FirebaseAnalytics.Param.SCREEN_NAME to "Ai Grammar"
            )
        )
    }

    private fun showInterstitial() {
        // Premium users skip the ad, and otherwise it is requested only while the fragment is
        // added and its context resolves to an Activity.
        if (viewModel.isPremium.value) {
            return
        }
        val activity: Activity? = context?.getActivity()
        if (isAdded && activity != null) {
            viewModel.showInterstitialAd(activity)
        }
    }
}
