/*
 * Maps each emitted Result<Unit> onto the view model's _emailSendState: Success, or Error with the
 * exception's message.
 */
package co.eldarel.emailproviders.presentation.contactUs

import co.eldarel.emailproviders.model.EmailSendState

import kotlinx.coroutines.flow.FlowCollector

class SendEmailResultCollector(private val viewModel: ContactViewModel) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) {
            viewModel._emailSendState.value = EmailSendState.Success
        } else {
            val error = value.exceptionOrNull()
            // An exception with a null message still produces an Error, carrying the fixed
            // fallback text.
            val errorMessage = error?.message ?: "Unknown error occurred"
            viewModel._emailSendState.value = EmailSendState.Error(errorMessage)
        }
    }
}
