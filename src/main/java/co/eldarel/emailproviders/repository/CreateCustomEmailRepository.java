package co.eldarel.emailproviders.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspending call; the Continuation receives the Flow for the name and domain.
 */
public interface CreateCustomEmailRepository {
    Object createCustomEmail(String name, String domain, Continuation<? super Flow<String>> continuation);
}
