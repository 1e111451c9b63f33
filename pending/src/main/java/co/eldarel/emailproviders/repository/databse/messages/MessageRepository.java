package co.eldarel.emailproviders.repository.databse.messages;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.Message;

import n7.i_2;

public interface MessageRepository {
    Object getAllMessages(Continuation<? super i_2> continuation);
    Object insertAll(Message[] messages, Continuation<? super Unit> continuation);
    Object deleteAll(Continuation<? super Unit> continuation);
}
