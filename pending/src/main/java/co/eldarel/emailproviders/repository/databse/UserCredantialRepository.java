package co.eldarel.emailproviders.repository.databse;

import lang.Unit;

import coroutines.Continuation;

import co.eldarel.emailproviders.model.UserCredential;

import flow.DataFlow;

/**
 * All methods suspend. Delete is keyed by email and returns only Unit, while the other two yield a
 * DataFlow.
 */
public interface UserCredantialRepository {
    Object deleteUserCredantials(String email, Continuation<? super Unit> continuation);

    Object getAllUserCredantials(Continuation<? super DataFlow> continuation);

    Object insetUserCredantial(UserCredential userCredential, Continuation<? super DataFlow> continuation);
}
