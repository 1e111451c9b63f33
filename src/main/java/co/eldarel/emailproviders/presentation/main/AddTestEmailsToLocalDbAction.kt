/*
 * Inserts one user credential per listed email through the view model's repository, each stamped
 * with the local time of its insert.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log

import co.eldarel.emailproviders.model.UserCredential

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

class AddTestEmailsToLocalDbAction(
    private val testEmails: List<String>,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        testEmails.forEach { email ->
            val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            // Collecting the returned flow to completion makes the inserts run one at a time.
            viewModel.userCredentialRepository
                .insetUserCredantial(
                    UserCredential(
                        email = email,
                        createdDate = timeStamp,
                        token = ""
                    )
                )
                .collect { }
            Log.d("MainViewModel", "Test email added: $email")
        }
    }
}
