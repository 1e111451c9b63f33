/*
 * Renders each emitted request count into the request-limit label as the number, a colon, and then
 * the localized request_limit string.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseFragmentFetchRequestLimitClosure1x1(
    private val fragment: ResponseFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // For example, 5 becomes "5:" followed by that string; requireContext throws if the
        // fragment is not attached.
        fragment.viewBinding.requestLimit.text =
            value.toString() + ":" + ContextCompat.getString(
                fragment.requireContext(),
                R.string.request_limit
            )
    }
}
