/*
 * Renders each emitted request count as the number, a colon, then the request_limit string; for 5
 * the label reads "5:" followed by that string.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class NewLetterFragmentFetchRequestLimitClosure1x1(private val fragment: NewLetterFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewBinding.requestLimit.text = value.toString() + ":" + ContextCompat.getString(fragment.requireContext(), R.string.request_limit)
    }
}
