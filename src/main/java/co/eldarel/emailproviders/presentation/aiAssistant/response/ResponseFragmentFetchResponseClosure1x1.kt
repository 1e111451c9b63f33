/*
 * Writes a response string into the message text view bit by bit, passing the growing
 * StringBuilder to the fragment after every character and space. It first dismisses the bottom nav
 * and disables interaction on the text view, and only the bottom-nav closure turns interaction
 * back on later.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import kotlinx.coroutines.delay

internal class ResponseFragmentFetchResponseClosure1x1(
    private val fragment: ResponseFragment
) : suspend (String) -> @JvmSuppressWildcards Unit {

    // Types the response word by word; premium users get it without delays
    override suspend fun invoke(value: String) {
        fragment.viewModel.dismissResponseBottomNav()
        // Splitting on single spaces turns runs of spaces into empty words, so each space is still
        // appended and the original spacing is kept.
        val words = value.split(" ")
        val currentMessage = StringBuilder()
        val responseTextView = fragment.viewBinding.messageText
        responseTextView.isFocusable = false
        responseTextView.isFocusableInTouchMode = false
        responseTextView.isClickable = false
        responseTextView.isLongClickable = false
        responseTextView.isCursorVisible = false
        // The premium flag is read once, so a change during typing does not switch paths.
        if (fragment.viewModel.isPremium.value) {
            for ((index, word) in words.withIndex()) {
                if (index > 0) {
                    currentMessage.append(" ")
                    fragment.updateText(currentMessage)
                }
                for (char in word) {
                    currentMessage.append(char)
                    fragment.updateText(currentMessage)
                }
            }
        } else {
            // Non-premium pacing is 10 ms per character and per separating space plus 40 ms after
            // each word, so "hi yo" waits 20 + 40 + 10 + 20 + 40 = 130 ms.
            for ((index, word) in words.withIndex()) {
                if (index > 0) {
                    currentMessage.append(" ")
                    fragment.updateText(currentMessage)
                    delay(10)
                }
                for (char in word) {
                    currentMessage.append(char)
                    fragment.updateText(currentMessage)
                    delay(10)
                }
                delay(40)
            }
        }
    }
}
