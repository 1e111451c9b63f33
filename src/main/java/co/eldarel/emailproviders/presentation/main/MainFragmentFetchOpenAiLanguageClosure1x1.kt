/*
 * Shows the AI language picker on true and dismisses it on false, using the fragment's
 * changeAiLanguage field as the only record of whether it is open.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.aiAssistant.language.ChangeAiLanguageFragment
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchOpenAiLanguageClosure1x1(
    private val mainFragment: MainFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {

            // Duplicate true values are ignored while the field is set.
            if (mainFragment.changeAiLanguage == null) {
                mainFragment.changeAiLanguage = ChangeAiLanguageFragment()
                mainFragment.changeAiLanguage?.show(
                    mainFragment.parentFragmentManager,
                    "Language"
                )
            }

        } else {
            mainFragment.changeAiLanguage?.dismissNow()
            // Resetting the field lets a later true show a fresh picker.
            mainFragment.changeAiLanguage = null
        }
    }
}
