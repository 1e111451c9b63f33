/*
 * Suspend block that publishes a grammar response to _openAiResponseGrammar, then hands the same
 * response to success.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.CoroutineScope

class AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x2x2x1(
    private val viewModel: AiMainViewModel,
    private val response: EmailResponse,
    private val success: (EmailResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // emit can suspend, so success is called only after it returns.
        viewModel._openAiResponseGrammar.emit(response)
        success(response)
    }
}
