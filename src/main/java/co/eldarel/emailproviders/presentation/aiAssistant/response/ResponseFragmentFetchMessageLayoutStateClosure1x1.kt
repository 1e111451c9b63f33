/*
 * Collects a Boolean flow for the response fragment. A true value is only logged, while false
 * collapses the message layout and asks the view model to hide the response bottom navigation.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseFragmentFetchMessageLayoutStateClosure1x1(
    private val fragment: ResponseFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            Log.d("COLAPSED", "TRUE")
        } else {
            fragment.collapseMessageLayout()
            fragment.viewModel.dismissResponseBottomNav()
            Log.d("COLAPSED", "FALSE")
        }
    }
}
