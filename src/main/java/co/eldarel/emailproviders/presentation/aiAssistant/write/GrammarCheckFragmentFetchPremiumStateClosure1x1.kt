package co.eldarel.emailproviders.presentation.aiAssistant.write

import android.view.View

internal class GrammarCheckFragmentFetchPremiumStateClosure1x1(private val fragment: GrammarCheckFragment) :
    suspend (Boolean) -> Unit {
    // The request limit is only shown while the premium state is off
    override suspend operator fun invoke(value: Boolean) {
        if (value) {
            fragment.viewBinding.requestLimit.visibility = View.GONE
        } else {
            fragment.viewBinding.requestLimit.visibility = View.VISIBLE
        }
    }
}
