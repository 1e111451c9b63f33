/*
 * Once a connection status arrives, stores the typed message together with a reply that echoes it
 * behind a "Response " prefix, both in one repository insert.
 */
package co.eldarel.emailproviders.presentation.aiAssistant

import co.eldarel.emailproviders.model.Message
import co.eldarel.emailproviders.util.Connection

internal class AiMainViewModelSendMessageClosure1x1(
    private val model: AiMainViewModel,
) : suspend (Connection?) -> Unit {
    override suspend fun invoke(connection: Connection?) {
        // A null status returns at once. Any status other than Available, or blank text, stores
        // nothing.
        when (connection ?: return) {
            Connection.Available -> if (model.messageText.isNotBlank()) {
                // Both rows pass id 0. The first is attributed to "username" and the second to
                // "ai_web".
                model.messageRepository.insertAll(
                    Message(
                        0,
                        model.messageText,
                        "username",
                        System.currentTimeMillis(),
                    ),
                    Message(
                        0,
                        "Response ${model.messageText}",
                        "ai_web",
                        System.currentTimeMillis(),
                    )
                )
            }

            else -> {
            }
        }
    }
}
