/*
 * Suspends while the flow runs, passing each MX record value to handleMxRecord.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectMxRecord(fragment: VerifyDomainFragment) {
    fragment.emailViewModel.mxRecord.collectLatest {
        handleMxRecord(fragment, it)
    }
}
