/*
 * Reads the saved language name, using "English" when none is stored, and emits it into the view
 * model's current-language flow.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import kotlinx.coroutines.CoroutineScope

internal class AiMainViewModelSharedPreffLanugageListenerClosure1x1(
    private val model: AiMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = model.sharedPreffLanguage.getString("language", "English")!!
        model._currentLanguage.emit(language)
    }
}
