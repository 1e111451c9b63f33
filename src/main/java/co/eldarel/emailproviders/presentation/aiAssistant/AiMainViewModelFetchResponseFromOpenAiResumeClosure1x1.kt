package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.ai.EmailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Error handler of the resume flow: reports the failure on the main thread.
internal class AiMainViewModelFetchResponseFromOpenAiResumeClosure1x1(
    private val fail: () -> Unit,
) : suspend (FlowCollector<Result<EmailResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<EmailResponse>>, error: Throwable) {
        withContext(Dispatchers.Main) { fail() }
    }
}
