/*
 * Handles the private inbox result by showing the inbox or falling back to default emails. A
 * non-empty successful list goes to _dataModelsList, while an empty list or a failure triggers
 * fetchDefaultEmails.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import co.eldarel.emailproviders.model.MyDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelFetchPrivateInboxClosure3(
    private val firstFetch: (Int) -> Unit,
    private val viewModel: MainViewModel
) : FlowCollector<Result<List<MyDataModel>>> {

    override suspend fun emit(value: Result<List<MyDataModel>>) {
        value.onSuccess {
            Log.d("MyDataModelAll", "Private inbox: $it")
            // firstFetch receives the real count here, including 0 for an empty inbox.
            firstFetch.invoke(it.size)
            if (it.isNotEmpty()) {
                viewModel._dataModelsList.emit(it)
            } else {
                viewModel.fetchDefaultEmails()
            }
        }

        value.onFailure {
            Log.e("MainViewModel", "Failed to fetch private inbox", it)
            // A failure is reported as zero fetched items, the same as an empty successful result.
            firstFetch.invoke(0)
            viewModel.fetchDefaultEmails()
        }
    }
}
