/*
 * Publishes the saved "tone" preference to the model's _selectedTone, defaulting to the ai_formal
 * string.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import kotlinx.coroutines.CoroutineScope

internal class AiMainViewModelSharedPreffPersonalizedToneListenerClosure1x1(
    private val model: AiMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fallback is looked up through model.context on each run, so it comes from that
        // context's current resources.
        model._selectedTone.emit(
            model.sharedPreffLanguage.getString(
                "tone",
                ContextCompat.getString(model.context, R.string.ai_formal)
            )!!
        )
    }
}
