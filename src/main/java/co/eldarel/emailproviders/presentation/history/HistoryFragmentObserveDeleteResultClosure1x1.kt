/*
 * When a non-null delete result arrives, reloads all emails and then clears the result; a null
 * result does nothing.
 */
package co.eldarel.emailproviders.presentation.history

internal class HistoryFragmentObserveDeleteResultClosure1x1(private val fragment: HistoryFragment) :
    suspend (String?) -> Unit {
    override suspend fun invoke(result: String?) {
        if (result != null) {
            fragment.emailViewModel.getAllEmails()
            fragment.emailViewModel.clearDeleteEmailResult()
        }
    }
}
