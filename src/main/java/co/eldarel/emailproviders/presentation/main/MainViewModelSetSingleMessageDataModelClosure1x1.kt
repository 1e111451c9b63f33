/*
 * Forwards each collected MyDataModel into the view model's _myDataModelSingleMessage, suspending
 * until that emit completes.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.model.MyDataModel
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelSetSingleMessageDataModelClosure1x1(private val viewModel: MainViewModel): FlowCollector<MyDataModel> {
    override suspend fun emit(value: MyDataModel) {
        viewModel._myDataModelSingleMessage.emit(value)
    }
}
