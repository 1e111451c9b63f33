/*
 * Copies each language name emitted by a flow into the fragment's language text view, replacing
 * what it showed before.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import kotlinx.coroutines.flow.FlowCollector

internal class NewLetterFragmentFetchLanguageClosure1x1(private val fragment: NewLetterFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.language.text = value
    }
}
