package co.eldarel.emailproviders.repository;

import coroutines.Continuation;

import flow.DataFlow;

/**
 * Suspending call; the Continuation receives the DataFlow for the name and domain.
 */
public interface CreateCustomEmailRepository {
    Object createCustomEmail(String name, String domain, Continuation<? super DataFlow> continuation);
}
