/*
 * Hides the native ad frame as soon as the view model reports premium status.
 */
package co.eldarel.emailproviders.presentation.email

import android.view.View
import co.eldarel.emailproviders.databinding.FragmentEmailBinding
import kotlinx.coroutines.flow.collectLatest

// Premium users get the native ad frame hidden.
internal suspend fun observePremiumAds(fragment: EmailFragment) {
    fragment.viewModel.isPremium.collectLatest { isPremium ->
        if (isPremium) {
            (fragment.viewBinding as FragmentEmailBinding).frameNativeAds.visibility =
                View.GONE
        }
    }
}
