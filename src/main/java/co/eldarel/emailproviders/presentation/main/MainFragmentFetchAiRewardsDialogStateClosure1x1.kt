/*
 * Shows the injected rewards dialog on true and dismisses it on false, reusing the same instance
 * for every show instead of creating a new dialog each time.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog.RewardsDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchAiRewardsDialogStateClosure1x1(
    private val createRandomMailDialog: RewardsDialogFragment,
    private val mainFragment: MainFragment
) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            createRandomMailDialog.show(
                mainFragment.requireActivity().supportFragmentManager, "RewardsDialog"
            )
        } else {
            // The isAdded check means a false that arrives before any true does nothing.
            if (createRandomMailDialog.isAdded) {
                createRandomMailDialog.dismissNow()
            }
        }
    }
}
