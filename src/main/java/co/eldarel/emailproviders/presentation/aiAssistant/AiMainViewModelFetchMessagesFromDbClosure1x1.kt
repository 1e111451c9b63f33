/*
 * Acts as a flow collector that relays each list of messages read from storage into the view
 * model's _messagesFromDb.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.Message
import kotlinx.coroutines.flow.FlowCollector

class AiMainViewModelFetchMessagesFromDbClosure1x1<T>(
    private val viewModel: AiMainViewModel
) : FlowCollector<List<Message>> {

    override suspend fun emit(value: List<Message>) {
        viewModel._messagesFromDb.emit(value)
    }
}
