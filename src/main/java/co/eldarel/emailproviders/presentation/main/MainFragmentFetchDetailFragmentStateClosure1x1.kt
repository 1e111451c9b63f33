/*
 * Collects the view model's detailsFragment flow and keeps a single DetailsFragment dialog in the
 * parent fragment manager in step with it. collectLatest cancels the handling of an older value
 * when a newer one arrives. The dialog is looked up by tag rather than only through the fragment's
 * field, so an existing dialog is still found when the field is null.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.details.DetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainFragmentFetchDetailFragmentStateClosure1x1(private val mainFragment: MainFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        mainFragment.viewModel.detailsFragment.collectLatest { show ->
            // Without a view the dialog cannot be shown, so the state is reset instead
            if (mainFragment.view == null || !mainFragment.isAdded) {
                mainFragment.viewModel.closeDetailsFragment()
                return@collectLatest
            }

            // The tag here must match the tag passed to show below, or an open dialog would go
            // unnoticed.
            val detailFragment =
                mainFragment.parentFragmentManager.findFragmentByTag("DetailsFragment")
                        as? DetailsFragment

            if (show) {
                // A true while the dialog is already present shows nothing new.
                if (detailFragment == null) {
                    mainFragment.detailsFragment = DetailsFragment()
                    mainFragment.detailsFragment?.show(mainFragment.parentFragmentManager, "DetailsFragment")
                }
            } else {
                // dismissAllowingStateLoss still dismisses the dialog after the fragment manager
                // has saved its state.
                detailFragment?.dismissAllowingStateLoss()
                mainFragment.detailsFragment = null
            }
        }
}
