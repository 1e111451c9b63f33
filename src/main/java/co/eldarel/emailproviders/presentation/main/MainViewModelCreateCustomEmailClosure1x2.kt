/*
 * Turns the result of a custom-email creation into UI effects. On success it runs saveInPref, then
 * saveInDb, on the main dispatcher; on failure it logs the message and passes it to failedToast,
 * also on the main dispatcher.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MainViewModelCreateCustomEmailClosure1x2(
    private val saveInPref: () -> Unit,
    private val saveInDb: () -> Unit,
    private val failedToast: (String) -> Unit
) : FlowCollector<Result<Any?>> {

    override suspend fun emit(result: Result<Any?>) {
        result.fold(
            onSuccess = { emailResponse ->
                withContext(Dispatchers.Main) {
                    println("Email created: $emailResponse")
                    saveInPref.invoke()
                    saveInDb.invoke()
                }
            }, onFailure = { error ->
                Log.d("MailExist", error.message.toString())
                withContext(Dispatchers.Main) {
                    // A null error message becomes an empty string, so failedToast never receives
                    // null.
                    failedToast(error.message ?: "")
                }
            })
    }
}
