/*
 * Writes each emitted request limit into the request limit label as the number, a colon, then the
 * localized request_limit string. For 5, the label starts with "5:".
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.flow.FlowCollector

internal class TemplatesRequestFragmentFetchRequestLimitClosure1x1(
    private val fragment: TemplatesRequestFragment,
) : FlowCollector<Int> {

    override suspend fun emit(requestLimit: Int) {
        fragment.viewBinding.requestLimit.setText(
            requestLimit.toString() + ":" + ContextCompat.getString(fragment.requireContext(), R.string.request_limit),
        )
    }
}
