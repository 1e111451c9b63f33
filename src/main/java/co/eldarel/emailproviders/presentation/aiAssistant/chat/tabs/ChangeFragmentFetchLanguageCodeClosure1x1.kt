/*
 * Collects language codes and shows the flag image that matches each code.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import co.eldarel.emailproviders.util.getResId
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeFragmentFetchLanguageCodeClosure1x1<T>(private val fragment: ChangeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewBinding.icFlag.let { flag ->
            val resourceId = getResId(value) ?: 0
            if (resourceId != 0) flag.setImageResource(resourceId)
        }
    }
}
