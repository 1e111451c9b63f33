/*
 * Maps each emitted language code to a flag drawable through getResId and shows it on the flag
 * icon.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import co.eldarel.emailproviders.util.getResId
import kotlinx.coroutines.flow.FlowCollector

internal class TemplatesRequestFragmentFetchLanguageCodeClosure1x1(
    private val fragment: TemplatesRequestFragment,
) : FlowCollector<String> {

    override suspend fun emit(languageCode: String) {
        // A null lookup becomes 0, and 0 leaves the current flag image unchanged.
        val flagResource = getResId(languageCode) ?: 0
        if (flagResource != 0) {
            fragment.viewBinding.icFlag.setImageResource(flagResource)
        }
    }
}
