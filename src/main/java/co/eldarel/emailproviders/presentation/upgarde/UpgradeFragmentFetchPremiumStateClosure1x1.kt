/*
 * Switches the upgrade screen between its premium and non-premium layouts from a suspending
 * boolean callback. The callback hides or shows the purchase sections, swaps the headline text and
 * the icons, and toggles the optional premium info card. Only the premium branch then asks the
 * fragment's view model to refresh the premium status, after the views are already set.
 */
package co.eldarel.emailproviders.presentation.upgarde

import android.view.View

import androidx.core.content.ContextCompat

import co.eldarel.emailproviders.R

internal class UpgradeFragmentFetchPremiumStateClosure1x1(
    private val fragment: UpgradeFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        if (premium) {
            fragment.viewBinding.apply {
                submitBtnCont.visibility = View.GONE
                cancelSubText.visibility = View.GONE
                privacyTermContainer.visibility = View.GONE
                plansCard.visibility = View.GONE
                whyPremiumText.visibility = View.GONE
                featuresCard.visibility = View.GONE
                getPremiumTextSubtitle.visibility = View.GONE
                choosePremium.visibility = View.GONE
                // requireContext throws if the fragment is not attached to a context when this
                // callback runs.
                getPremiumText.text =
                    ContextCompat.getString(fragment.requireContext(), R.string.you_are_premium)
                party.visibility = View.VISIBLE
                tempMailIconTitle.visibility = View.VISIBLE
                tempMailIcon.visibility = View.GONE
                // The safe call is needed because this view is nullable in the binding, so a
                // layout without the card skips it.
                premiumInfoCard?.visibility = View.VISIBLE
            }
            fragment.viewModel.refreshPremiumStatus()
        } else {
            fragment.viewBinding.apply {
                submitBtnCont.visibility = View.VISIBLE
                cancelSubText.visibility = View.VISIBLE
                privacyTermContainer.visibility = View.VISIBLE
                plansCard.visibility = View.VISIBLE
                whyPremiumText.visibility = View.VISIBLE
                featuresCard.visibility = View.VISIBLE
                // The subtitle and choose-premium views stay hidden in both branches.
                getPremiumTextSubtitle.visibility = View.GONE
                choosePremium.visibility = View.GONE
                getPremiumText.text =
                    ContextCompat.getString(fragment.requireContext(), R.string.upgrade_get_premium)
                party.visibility = View.GONE
                tempMailIconTitle.visibility = View.GONE
                tempMailIcon.visibility = View.VISIBLE
                premiumInfoCard?.visibility = View.GONE
            }
        }
    }
}
