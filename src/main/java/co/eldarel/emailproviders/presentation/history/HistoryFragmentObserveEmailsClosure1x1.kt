/*
 * Updates the history screen from an email list: shows the count, reports it to the view model as
 * mailbox size, colours the count against the limit, and submits the list to the adapter.
 */
package co.eldarel.emailproviders.presentation.history

import androidx.core.content.ContextCompat
import co.eldarel.emailproviders.R
import co.eldarel.emailproviders.model.mail.AppEmail

internal class HistoryFragmentObserveEmailsClosure1x1(private val fragment: HistoryFragment) :
    suspend (List<AppEmail>) -> Unit {
    override suspend fun invoke(list: List<AppEmail>) {
        fragment.viewBinding.created.text = list.size.toString()
        fragment.viewModel.setUpMailBoxSize(list.size)
        // Mailbox limit: 20 for premium users, 5 otherwise
        val limit = if (fragment.viewModel.isPremium.value) 20 else 5
        // At or above the limit the count turns red, e.g. 5 emails for a non-premium user gives 5
        // >= 5, so red; 4 emails keeps text_color.
        val colorRes = if (list.size >= limit) R.color.red else R.color.text_color
        fragment.viewBinding.created.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), colorRes)
        )
        fragment.appEmailAdapter.submitList(list)
    }
}
