package co.eldarel.emailproviders.repository.databse;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.eldarel.emailproviders.model.UserCredential;

import kotlin.Result;

import kotlinx.coroutines.flow.Flow;

/**
 * All methods suspend. Delete is keyed by email and returns only Unit, while the other two yield a
 * Flow.
 */
public interface UserCredantialRepository {
    Object deleteUserCredantials(String email, Continuation<? super Unit> continuation);

    Object getAllUserCredantials(Continuation<? super Flow<List<UserCredential>>> continuation);

    Object insetUserCredantial(UserCredential userCredential, Continuation<? super Flow<Result<String>>> continuation);
}
