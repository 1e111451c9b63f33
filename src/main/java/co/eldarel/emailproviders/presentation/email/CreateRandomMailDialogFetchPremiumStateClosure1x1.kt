/*
 * Applies each premium flag value. Premium users see the buttons at once and the ad layout is
 * gone. Others go through progressBar, which reveals the buttons only after its animation ends.
 */
package co.eldarel.emailproviders.presentation.email

import android.view.View

internal class CreateRandomMailDialogFetchPremiumStateClosure1x1(
    private val dialog: CreateRandomMailDialog
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isPremium: Boolean) {
        if (isPremium) {
            dialog.viewBinding.butttons.visibility = View.VISIBLE
            dialog.viewBinding.adsLayout.visibility = View.GONE
        } else {
            dialog.progressBar()
        }
    }
}
