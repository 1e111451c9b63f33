/*
 * Suspend block that calls fail and ignores the coroutine scope passed in.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import kotlinx.coroutines.CoroutineScope

internal class AiMainViewModelFetchResponseFromOpenAiResumeClosure1x2x1x1(
    private val fail: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fail()
    }
}
