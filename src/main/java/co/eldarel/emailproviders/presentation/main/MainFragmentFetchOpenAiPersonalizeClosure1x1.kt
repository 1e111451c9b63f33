/*
 * Drives the personalize dialog from a Boolean flow through the fragment's personalizeFragment
 * field, logging every emitted value before acting on it.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import co.eldarel.emailproviders.presentation.aiAssistant.personlized.PersonlizeFragment
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchOpenAiPersonalizeClosure1x1(
    private val mainFragment: MainFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Log.d("fetchOpenAiPersonalize", value.toString())
        if (value) {
            // The null check turns repeated true values into a no-op while a dialog is held.
            if (mainFragment.personalizeFragment == null) {
                mainFragment.personalizeFragment = PersonlizeFragment()
                mainFragment.personalizeFragment?.show(
                    mainFragment.parentFragmentManager,
                    "Personalize"
                )
            }
        } else {
            // dismissNow removes the dialog synchronously, so it is gone before the field is
            // cleared.
            mainFragment.personalizeFragment?.dismissNow()
            mainFragment.personalizeFragment = null
        }
    }
}
