/*
 * Sends one email request to the AI service and emits its answer, or its failure, as a Result.
 */
package co.eldarel.emailproviders.repository.openAi

import co.eldarel.emailproviders.model.ai.EmailRequest
import co.eldarel.emailproviders.model.ai.EmailResponse

import kotlinx.coroutines.flow.Flow

interface OpenAiRepository {
    fun getOpenAiResponse(emailRequest: EmailRequest): Flow<Result<EmailResponse>>
}
