/*
 * Declares the data access for AI email responses: a Flow of stored EmailResponseDb rows, a
 * suspending insert taking an EmailResponse with a caller-chosen timestamp, and a suspending
 * delete of every row.
 */
package co.eldarel.emailproviders.repository.databse.aiRespone;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.ai.EmailResponse;

import co.eldarel.emailproviders.model.aiDb.EmailResponseDb;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AiResponseDbRepository {
    Flow<List<EmailResponseDb>> getAllEmailResponse();
    Object insertEmailResponse(EmailResponse emailResponse, long timestamp, Continuation<? super Unit> continuation);
    Object deleteAllEmailResponse(Continuation<? super Unit> continuation);
}
