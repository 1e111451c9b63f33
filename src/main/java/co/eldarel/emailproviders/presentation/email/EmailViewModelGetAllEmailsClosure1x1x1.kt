/*
 * Runs in a coroutine after the emails load and reconciles the stored selection with the new list.
 * When it picks a new address, it flags it private if the address's domain matches one in the view
 * model's private-domain list.
 */
package co.eldarel.emailproviders.presentation.email

import co.eldarel.emailproviders.model.mail.AppEmail
import kotlinx.coroutines.CoroutineScope

// Drops a stored selection that is no longer in the list, then selects the first email if none is selected.
internal class EmailViewModelGetAllEmailsClosure1x1x1(
    private val viewModel: EmailViewModel,
    private val emailList: List<AppEmail>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentSelectedEmail = viewModel.selectedEmailDataStore.getSelectedEmailSync()
        if (currentSelectedEmail.isNotEmpty()) {
            val isEmailInList = emailList.isNotEmpty() && emailList.any { it.email == currentSelectedEmail }

            if (!isEmailInList) {
                viewModel.selectedEmailDataStore.clearSelectedEmail()
            }
        }

        // An empty list gets no automatic selection, and any earlier selection has already been
        // cleared above.
        if (emailList.isEmpty()) return

        // Read again because the step above may have just cleared it.
        val storedEmail = viewModel.selectedEmailDataStore.getSelectedEmailSync()
        if (storedEmail.isEmpty()) {
            val firstEmail = emailList.first().email
            val domainName = firstEmail.substringAfter("@", "")
            val isPrivate = viewModel._privateDomains.value.any { it.domain == domainName }
            viewModel.selectedEmailDataStore.setSelectedEmail(
                firstEmail,
                isPrivate
            )
        }
    }
}
