package co.eldarel.emailproviders.repository.databse.aiRespone;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.ai.EmailResponse;

import n7.i_2;

public interface AiResponseDbRepository {
    i_2 getAllEmailResponse();
    Object insertEmailResponse(EmailResponse emailResponse, long timestamp, Continuation<? super Unit> continuation);
    Object deleteAllEmailResponse(Continuation<? super Unit> continuation);
}
