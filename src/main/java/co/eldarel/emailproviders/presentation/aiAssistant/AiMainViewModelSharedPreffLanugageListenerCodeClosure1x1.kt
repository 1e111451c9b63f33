/*
 * Reads the saved language code from the same preferences as the language name, using "en" when
 * absent, and emits it into the view model's language-code flow.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import kotlinx.coroutines.CoroutineScope

internal class AiMainViewModelSharedPreffLanugageListenerCodeClosure1x1(
    private val model: AiMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val languageCode = model.sharedPreffLanguage.getString("languageCode", "en")!!
        model._currentLanguageCode.emit(languageCode)
    }
}
