/*
 * Shows or hides the response bottom bar and the report container from a Boolean, and logs each
 * value it receives.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.util.Log
import android.view.View

internal class ResponseFragmentFetchResponseBottomNavStateClosure1x1(
    private val fragment: ResponseFragment
) : suspend (Boolean) -> @JvmSuppressWildcards Unit {

    override suspend fun invoke(value: Boolean) {
        Log.d("responseFragment", "bottom nav Visibility $value")
        // On true the message text view becomes focusable, clickable, long-clickable and
        // cursor-visible again, which undoes what the typing closure switches off while it writes
        // the text out.
        if (value) {
            fragment.viewBinding.bottomResponse.visibility = View.VISIBLE
            fragment.viewBinding.reportContainer.visibility = View.VISIBLE
            val responseTextView = fragment.viewBinding.messageText
            responseTextView.isFocusable = true
            responseTextView.isFocusableInTouchMode = true
            responseTextView.isClickable = true
            responseTextView.isLongClickable = true
            responseTextView.isCursorVisible = true
        } else {
            // On false only the visibility changes, and the text view keeps its current
            // interaction flags.
            fragment.viewBinding.bottomResponse.visibility = View.GONE
            fragment.viewBinding.reportContainer.visibility = View.GONE
        }
    }
}
