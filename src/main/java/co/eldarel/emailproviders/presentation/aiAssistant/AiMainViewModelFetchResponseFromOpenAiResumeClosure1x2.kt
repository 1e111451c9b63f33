/*
 * Delivers a fetched EmailResponse result on the main dispatcher. A failure is passed to a block
 * built from fail. A success reaches success and is then emitted to the view model's response
 * flow.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AiMainViewModelFetchResponseFromOpenAiResumeClosure1x2(
    private val fail: () -> Unit,
    private val success: (EmailResponse) -> Unit,
    private val model: AiMainViewModel,
) : suspend (Result<EmailResponse>) -> Unit {
    override suspend fun invoke(result: Result<EmailResponse>) {
        if (result.exceptionOrNull() != null) {
            withContext(Dispatchers.Main, AiMainViewModelFetchResponseFromOpenAiResumeClosure1x2x1x1(fail))
        }
        // A failed Result gives null here, so the failure and success branches never both run.
        result.getOrNull()?.let {
            withContext(Dispatchers.Main) {
                success(it)
                model._openAiResponse.emit(it)
            }
        }
    }
}
