/*
 * Error handler for the grammar response flow: it ignores both the collector and the exception,
 * and switches to the main dispatcher only to call fail.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x1(
    private val fail: () -> Unit
) : suspend (FlowCollector<Result<EmailResponse>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result<EmailResponse>>, e: Throwable) {
        withContext(Dispatchers.Main) { fail() }
    }
}
