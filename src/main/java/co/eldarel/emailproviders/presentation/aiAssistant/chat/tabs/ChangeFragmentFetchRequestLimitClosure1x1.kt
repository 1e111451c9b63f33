/*
 * Collects the remaining request count and writes it into the request limit label as the number,
 * then a colon, then the request_limit string, so 5 becomes "5:" followed by that text.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import androidx.core.content.ContextCompat.getString
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFragmentFetchRequestLimitClosure1x1<T>(private val fragment: ChangeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewBinding.requestLimit.text =
            value.toString() + ":${getString(fragment.requireContext(), R.string.request_limit)}"
    }
}
