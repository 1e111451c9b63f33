/*
 * Collects a String flow and writes each emitted value straight into the resume fragment's
 * language label.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import kotlinx.coroutines.flow.FlowCollector

internal class ResumeFragmentFetchLanguageClosure1x1(
    private val fragment: ResumeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.language.text = value
    }
}
