/*
 * Maps a Boolean flow onto the toolbar layout's visibility: true shows it, and false sets GONE so
 * it takes no layout space.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseFragmentFetchTabLayoutResponseClosure1x1(
    private val fragment: ResponseFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewBinding.toolBarLayout.visibility = View.VISIBLE
        } else {
            fragment.viewBinding.toolBarLayout.visibility = View.GONE
        }
    }

}
