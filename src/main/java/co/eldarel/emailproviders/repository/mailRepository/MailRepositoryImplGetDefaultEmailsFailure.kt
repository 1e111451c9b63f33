/*
 * Emits the throwable wrapped in a failed Result, without rethrowing it.
 */
package co.eldarel.emailproviders.repository.mailRepository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Result<T>>.getDefaultEmailsFailure(e: Throwable) {
    emit(Result.failure(e))
}
