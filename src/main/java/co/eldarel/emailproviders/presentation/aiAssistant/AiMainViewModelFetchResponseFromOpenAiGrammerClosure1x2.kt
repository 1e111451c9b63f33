/*
 * Handles one Result of the grammar request by switching to the main dispatcher. A failure goes to
 * a block built from fail. A success goes to a block built from the view model, the response and
 * success.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x2(
    private val fail: () -> Unit,
    private val model: AiMainViewModel,
    private val success: (EmailResponse) -> Unit,
) : suspend (Result<EmailResponse>) -> Unit {
    override suspend fun invoke(value: Result<EmailResponse>) {
        // Only one branch runs, because a Result holds either a failure or a value.
        value.onFailure {
            withContext(Dispatchers.Main, AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x2x1x1(fail))
        }.onSuccess { castValue ->
            withContext(
                Dispatchers.Main,
                AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x2x2x1(model, castValue, success),
            )
        }
    }
}
