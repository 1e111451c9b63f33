/*
 * Keeps the rate-us dialog in step with the view model's rateFragment flow, finding it by tag in
 * the parent fragment manager the same way the details collector does.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.rateUs.RateUsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainFragmentFetchRateUsDialogFragmentStateClosure1x1(private val mainFragment: MainFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = mainFragment.viewModel.rateFragment.collectLatest { show ->
        // Without a view the dialog cannot be shown, so the state is reset instead
        if (mainFragment.view == null || !mainFragment.isAdded) {
            mainFragment.viewModel.closeRateFragment()
            return@collectLatest
        }

        // The lookup uses the same tag that show uses below, including its letter case.
        val rateUsDialog =
            mainFragment.parentFragmentManager.findFragmentByTag("rateUsDialog") as? RateUsDialog

        if (show) {
            // Only a missing dialog is created, so a repeated true leaves the shown one in place.
            if (rateUsDialog == null) {
                mainFragment.rateUsDialog = RateUsDialog()
                mainFragment.rateUsDialog?.show(mainFragment.parentFragmentManager, "rateUsDialog")
            }
        } else {
            // The dismissal goes through the instance found by tag, and the field is cleared
            // whether or not it was set.
            rateUsDialog?.dismissAllowingStateLoss()
            mainFragment.rateUsDialog = null
        }
    }
}
