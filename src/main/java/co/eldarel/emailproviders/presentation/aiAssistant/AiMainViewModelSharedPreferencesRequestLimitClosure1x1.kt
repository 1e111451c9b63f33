/*
 * Reads the request limit stored under "limit", using 2 when the key is absent, and emits it into
 * the view model's request-limit flow.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import kotlinx.coroutines.CoroutineScope

internal class AiMainViewModelSharedPreferencesRequestLimitClosure1x1(
    private val model: AiMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = model.sharedPreffLanguage.getInt("limit", 2)
        model._requestLimit.emit(value)
    }
}
