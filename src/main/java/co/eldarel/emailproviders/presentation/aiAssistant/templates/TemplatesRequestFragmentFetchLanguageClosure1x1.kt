/*
 * Shows each language string from a collected flow in the fragment's language field, replacing the
 * previous text.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import kotlinx.coroutines.flow.FlowCollector

internal class TemplatesRequestFragmentFetchLanguageClosure1x1(
    private val fragment: TemplatesRequestFragment,
) : FlowCollector<String> {

    override suspend fun emit(language: String) {
        fragment.viewBinding.language.setText(language)
    }
}
