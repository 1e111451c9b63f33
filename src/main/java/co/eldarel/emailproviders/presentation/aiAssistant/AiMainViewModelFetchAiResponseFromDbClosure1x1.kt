/*
 * Acts as a flow collector that passes each list of stored email responses on to the view model's
 * _aiResponseDb.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.aiDb.EmailResponseDb
import kotlinx.coroutines.flow.FlowCollector

class AiMainViewModelFetchAiResponseFromDbClosure1x1<T>(
    private val viewModel: AiMainViewModel
) : FlowCollector<List<EmailResponseDb>> {

    override suspend fun emit(value: List<EmailResponseDb>) {
        viewModel._aiResponseDb.emit(value)
    }
}
