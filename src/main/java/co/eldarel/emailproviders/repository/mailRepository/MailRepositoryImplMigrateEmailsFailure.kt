/*
 * Reports the throwable to the collector as a failed Result value.
 */
package co.eldarel.emailproviders.repository.mailRepository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Result<T>>.migrateEmailsFailure(e: Throwable) {
    emit(Result.failure(e))
}
