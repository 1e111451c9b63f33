/*
 * Collects language codes and shows the matching flag image on the resume fragment.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import co.eldarel.emailproviders.util.getResId
import kotlinx.coroutines.flow.FlowCollector

internal class ResumeFragmentFetchLanguageCodeClosure1x1(
    private val fragment: ResumeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A null result from getResId is turned into 0, and 0 leaves the current flag image
        // unchanged.
        val resId = getResId(value) ?: 0
        if (resId != 0) {
            fragment.viewBinding.icFlag.setImageResource(resId)
        }
    }
}
