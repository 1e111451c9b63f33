/*
 * Emits the given throwable as a failed Result instead of rethrowing it.
 */
package co.eldarel.emailproviders.repository.mailRepository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Result<T>>.addPrivateDomainFailure(e: Throwable) {
    emit(Result.failure(e))
}
