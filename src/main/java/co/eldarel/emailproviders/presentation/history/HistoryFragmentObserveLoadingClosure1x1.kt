/*
 * Swaps between the progress bar and the email list as loading state changes, so exactly one of
 * the two is visible.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.core.view.isVisible

internal class HistoryFragmentObserveLoadingClosure1x1(private val fragment: HistoryFragment) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        fragment.viewBinding.progressBar.isVisible = loading
        fragment.viewBinding.recyclerView.isVisible = !loading
    }
}
