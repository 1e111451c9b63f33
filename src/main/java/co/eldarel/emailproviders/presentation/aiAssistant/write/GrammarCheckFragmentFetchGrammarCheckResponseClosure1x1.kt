/*
 * Collects EmailResponse values and copies each corrected text into the fragment's
 * messageTextResponse field.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.write

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GrammarCheckFragmentFetchGrammarCheckResponseClosure1x1(private val fragment: GrammarCheckFragment) :
    FlowCollector<EmailResponse> {
    override suspend fun emit(value: EmailResponse) {
        val response = value.response.corrected_text
        // An empty corrected text is skipped, so the field keeps the text it already showed.
        if(response != "")
        fragment.viewBinding.messageTextResponse.setText(response)
    }
}
