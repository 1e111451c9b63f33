/*
 * Ignores null. Otherwise the full address stored by createRandomEmail becomes the selected email,
 * private only if the selected domain says so and false when none is selected. An empty address is
 * skipped, and the result is cleared in every non-null case.
 */
package co.eldarel.emailproviders.presentation.email

import co.eldarel.emailproviders.model.mail.AppEmailResponse

internal class CreateRandomMailDialogObserveCreateEmailResultClosure1x1(
    private val dialog: CreateRandomMailDialog
) : suspend (AppEmailResponse?) -> Unit {

    override suspend fun invoke(response: AppEmailResponse?) {
        if (response == null) return
        val createdEmail = dialog.viewModel.fullEmail.value
        if (createdEmail.isNotEmpty()) {
            val currentDomain = dialog.emailViewModel.selectedDomain.value
            val isPrivate = currentDomain?.isPrivate ?: false
            dialog.viewModel.setSelectedEmail(createdEmail, isPrivate)
        }
        dialog.emailViewModel.clearCreateEmailResult()
    }
}
