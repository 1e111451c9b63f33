/*
 * Routes one email-response result: a failure calls fail, and a success is emitted to
 * _openAiResponse and then passed to success, each on the main dispatcher.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AiMainViewModelFetchResponseFromOpenAiClosure1x2(
    private val fail: () -> Unit,
    private val viewModel: AiMainViewModel,
    private val success: (EmailResponse) -> Unit
) : suspend (Result<EmailResponse>) -> Unit {

    override suspend operator fun invoke(result: Result<EmailResponse>) {
        val exception = result.exceptionOrNull()
        if (exception != null) {
            withContext(Dispatchers.Main) {fail()}
        }

        // A Result holds either a value or an exception, so at most one of these two branches
        // runs.
        if (result.isSuccess) {
            val response = result.getOrThrow()
            withContext(Dispatchers.Main) {
                viewModel._openAiResponse.emit(response)
                success(response)
            }
        }
    }
}
