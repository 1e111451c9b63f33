/*
 * Maps a default-email fetch result into the view model's _dataModelsList. A successful list is
 * converted with toMyDataModelList and emitted, and a failure is logged and replaced by an empty
 * list. Either way the flow receives exactly one emission.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import co.eldarel.emailproviders.model.defaultEmail.DefaultEmailModel
import co.eldarel.emailproviders.util.toMyDataModelList
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelFetchDefaultEmailsClosure1x1(
    private val viewModel: MainViewModel
) : FlowCollector<Result<List<DefaultEmailModel>>> {

    override suspend fun emit(value: Result<List<DefaultEmailModel>>) {
        value.onSuccess {
            val mappedList = it.toMyDataModelList()
            viewModel._dataModelsList.emit(mappedList)
        }

        value.onFailure {
            Log.e("MainViewModel", "Failed to fetch default emails", it)
            viewModel._dataModelsList.emit(emptyList())
        }
    }
}
