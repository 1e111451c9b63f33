/*
 * Pushes each emitted list to the email adapter, stops the refresh spinner, and updates the stored
 * list size when it differs.
 */
package co.eldarel.emailproviders.presentation.email

import kotlinx.coroutines.CoroutineScope

internal class EmailFragmentObserveFlowsClosure1x1x12(
    private val fragment: EmailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.dataModelsList.collect { list ->
            fragment.viewBinding.swipeToRefresh.isRefreshing = false
            fragment.emailAdapter.submitList(list)
            // Empty lists never change the stored size: going from 5 items to 0 keeps
            // dataModelSize at 5.
            if (list.isNotEmpty() && fragment.viewModel.dataModelSize.value != list.size) {
                fragment.viewModel.setUpDataModelSize(list.size)
            }
        }
    }
}
