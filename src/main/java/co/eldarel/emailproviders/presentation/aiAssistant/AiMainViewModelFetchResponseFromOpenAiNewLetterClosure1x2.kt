/*
 * Handles one Result of the new letter request on the main dispatcher. A failure calls fail. A
 * success passes the response to success and then emits it into the view model's _openAiResponse.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AiMainViewModelFetchResponseFromOpenAiNewLetterClosure1x2(
    private val fail: () -> Unit,
    private val success: (EmailResponse) -> Unit,
    private val model: AiMainViewModel,
) : suspend (Result<EmailResponse>) -> Unit {
    override suspend fun invoke(value: Result<EmailResponse>) {
        value.onFailure {
            withContext(Dispatchers.Main) { fail() }
        }.onSuccess { response ->
            withContext(Dispatchers.Main) {
                // Calls success before emitting, so the callback runs first.
                success(response)
                model._openAiResponse.emit(response)
            }
        }
    }
}
