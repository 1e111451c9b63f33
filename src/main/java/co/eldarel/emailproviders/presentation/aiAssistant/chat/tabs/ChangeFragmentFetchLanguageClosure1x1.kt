/*
 * Collects language name emissions and writes each one into the fragment's language field,
 * replacing its previous text.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFragmentFetchLanguageClosure1x1<T>(private val fragment: ChangeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.language.setText(value)
    }
}
