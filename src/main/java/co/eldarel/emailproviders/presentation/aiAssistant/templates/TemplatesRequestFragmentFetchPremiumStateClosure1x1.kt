/*
 * Switches the request limit label by premium state. Premium users get it as GONE, so it takes no
 * layout space. Everyone else sees it.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.templates

import android.view.View

internal class TemplatesRequestFragmentFetchPremiumStateClosure1x1(
    private val fragment: TemplatesRequestFragment,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isPremium: Boolean) {
        with(fragment.viewBinding) {
            if (isPremium) {
                requestLimit.visibility = View.GONE
            } else {
                requestLimit.visibility = View.VISIBLE
            }
        }
    }
}
