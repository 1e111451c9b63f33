/*
 * Sends the throwable downstream as Result.failure rather than throwing it.
 */
package co.eldarel.emailproviders.repository.mailRepository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Result<T>>.getAllDomainsFailure(e: Throwable) {
    emit(Result.failure(e))
}
