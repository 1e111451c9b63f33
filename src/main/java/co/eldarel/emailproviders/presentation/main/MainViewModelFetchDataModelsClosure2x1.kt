/*
 * Routes each stored data-model list into _dataModelsList or, when the list is empty, to the
 * default-email fetch.
 */
package co.eldarel.emailproviders.presentation.main

import android.util.Log
import co.eldarel.emailproviders.model.MyDataModel
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelFetchDataModelsClosure2x1(
    private val firstFetch: (Int) -> Unit,
    private val viewModel: MainViewModel
) : FlowCollector<List<MyDataModel>> {
    override suspend fun emit(value: List<MyDataModel>) {
        Log.d("MyDataModelAll", value.toString())
        // The size is reported before the empty check, so firstFetch also receives 0 on the
        // fallback path.
        firstFetch.invoke(value.size)
        // Fall back to the default emails when nothing is stored yet
        if (value.isEmpty()) viewModel.fetchDefaultEmails()
        else viewModel._dataModelsList.emit(value)
    }
}
