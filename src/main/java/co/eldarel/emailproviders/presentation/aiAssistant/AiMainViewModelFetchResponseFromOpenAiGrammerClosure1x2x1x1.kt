/*
 * Suspend block run in a coroutine scope that ignores the scope and only calls fail.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import kotlinx.coroutines.CoroutineScope

class AiMainViewModelFetchResponseFromOpenAiGrammerClosure1x2x1x1(
    private val fail: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = fail()
}
