/*
 * Suspend function object that shows the request-limit label for non-premium users and hides it
 * for premium ones, once for each premium-state value passed in.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs

import android.view.View

internal class NewLetterFragmentFetchPremiumStateClosure1x1(private val fragment: NewLetterFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean) {
        if (isPremium) {
            fragment.viewBinding.requestLimit.visibility = View.GONE
        } else {
            fragment.viewBinding.requestLimit.visibility = View.VISIBLE
        }
    }
}
