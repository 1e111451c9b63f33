/*
 * Fans out verify-screen observation: each call launches four sibling coroutines in the given
 * scope, each collecting independently, so all of them stop together when that scope is cancelled.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per verify-related view-model state
internal class VerifyDomainFragmentObserveVerifyResultClosure1x1(
    private val fragment: VerifyDomainFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = VerifyDomainFragmentObserveVerifyResultClosure1x1x1(fragment))
        scope.launch { collectVerifyMxError(fragment) }
        scope.launch { collectVerifyLoading(fragment) }
        scope.launch { collectMxRecord(fragment) }
    }
}
