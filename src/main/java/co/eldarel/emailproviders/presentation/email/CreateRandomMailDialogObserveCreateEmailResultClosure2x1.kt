/*
 * Ignores null. Otherwise it empties the pending full address, so a later result selects nothing.
 * It then shows the error dialog and clears the error.
 */
package co.eldarel.emailproviders.presentation.email

import co.eldarel.emailproviders.model.mail.CreateEmailError

internal class CreateRandomMailDialogObserveCreateEmailResultClosure2x1(
    private val dialog: CreateRandomMailDialog
) : suspend (CreateEmailError?) -> Unit {

    override suspend fun invoke(error: CreateEmailError?) {
        if (error == null) return
        dialog.viewModel.setUpFullEmail("")
        dialog.showCreateEmailErrorDialog(error)
        dialog.emailViewModel.clearCreateEmailError()
    }
}
