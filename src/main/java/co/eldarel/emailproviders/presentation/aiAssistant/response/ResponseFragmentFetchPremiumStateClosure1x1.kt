/*
 * Sets the request-limit label's visibility from a premium flag: true hides it with GONE, and
 * false shows it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.response

import android.view.View

internal class ResponseFragmentFetchPremiumStateClosure1x1(
    private val fragment: ResponseFragment
) : suspend (Boolean) -> @JvmSuppressWildcards Unit {

    /**
     * As a suspend function type, this can be passed wherever a suspending Boolean callback is
     * expected.
     */
    override suspend fun invoke(value: Boolean) {
        if (value) {
            fragment.viewBinding.requestLimit.visibility = View.GONE
        } else {
            fragment.viewBinding.requestLimit.visibility = View.VISIBLE
        }
    }
}
