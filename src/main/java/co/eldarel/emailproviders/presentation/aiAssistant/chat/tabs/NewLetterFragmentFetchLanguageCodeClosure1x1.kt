/*
 * Shows the flag image for each emitted language code, using getResId to find the drawable id.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import co.eldarel.emailproviders.util.getResId
import kotlinx.coroutines.flow.FlowCollector

internal class NewLetterFragmentFetchLanguageCodeClosure1x1(private val fragment: NewLetterFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        val flagResId = getResId(value) ?: 0
        // A null id becomes 0, and a zero id keeps the previous flag on screen.
        if (flagResId != 0) {
            fragment.viewBinding.icFlag.setImageResource(flagResId)
        }
    }
}
