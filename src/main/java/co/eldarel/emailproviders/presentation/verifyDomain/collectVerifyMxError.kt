/*
 * Suspends while the flow runs, passing each verify error value, null included, to
 * handleVerifyMxError.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectVerifyMxError(fragment: VerifyDomainFragment) {
    fragment.emailViewModel.verifyMxError.collectLatest {
        handleVerifyMxError(fragment, it)
    }
}
