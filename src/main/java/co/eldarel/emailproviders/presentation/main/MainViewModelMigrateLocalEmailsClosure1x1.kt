/*
 * Moves locally stored user credentials to the server and reports progress through
 * _migrationState. With no credentials it sets Idle and stops. Otherwise it sends all addresses in
 * one migrateEmails call and collects the results. On success each credential in the batch is
 * deleted locally and the state becomes Success with the response; on failure nothing is deleted
 * and the state becomes Error.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import co.eldarel.emailproviders.model.UserCredential
import co.eldarel.emailproviders.model.mail.AppEmailResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelMigrateLocalEmailsClosure1x1(
    private val viewModel: MainViewModel
) : FlowCollector<List<UserCredential>> {

    override suspend fun emit(value: List<UserCredential>) {
        if (value.isEmpty()) {
            viewModel._migrationState.value = MainViewModel.MigrationState.Idle
            return
        }

        val addresses = value.map { it.email }
        // The inner collector closes over value, so a success deletes exactly the credentials
        // whose addresses were sent.
        viewModel.mailRepository.migrateEmails(addresses).collect(object : FlowCollector<Result<AppEmailResponse>> {
            override suspend fun emit(result: Result<AppEmailResponse>) {
                // A failure with no message is reported with the text "Migration failed".
                result.fold(
                    onSuccess = { response ->
                        // Local credentials are removed once the server has taken them over
                        value.forEach { credential ->
                            viewModel.userCredentialRepository.deleteUserCredantials(credential.email)
                        }
                        viewModel._migrationState.value = MainViewModel.MigrationState.Success(response)
                        Log.d("MainViewModel", "Migration success: ${response.appEmails.size} emails migrated")
                    },
                    onFailure = { error ->
                        viewModel._migrationState.value = MainViewModel.MigrationState.Error(
                            error.message ?: "Migration failed"
                        )
                        Log.e("MainViewModel", "Migration failed", error)
                    }
                )
            }
        })
    }
}
