/*
 * Collects EmailResponse values and, when the corrected text is non-empty, passes it to the view
 * model and then stops loading.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseFragmentFetchOpenAiDataClosure1x1(
    private val fragment: ResponseFragment
) : FlowCollector<EmailResponse> {

    override suspend fun emit(value: EmailResponse) {

        // An empty corrected text is ignored entirely, so loading is not stopped for that
        // emission.
        if (value.response.corrected_text != "") {

            fragment.viewModel.setUpChangeFragmentText(value.response.corrected_text)
            fragment.viewModel.stopLoading()

        }
    }
}
