package co.eldarel.emailproviders.presentation.main

import androidx.datastore.preferences.protobuf.V_2

import co.eldarel.emailproviders.model.UserCredential

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope

class AddTestEmailsToLocalDbAction(
    private val testEmails: List<String>,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        testEmails.forEach { email ->
            val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            viewModel.userCredentialRepository
                .insetUserCredantial(
                    UserCredential(
                        address = email,
                        createdAt = timeStamp,
                        subscriptionType = ""
                    )
                )
                .collect { }
            V_2.t("Test email added: ", email, "MainViewModel")
        }
    }
}
