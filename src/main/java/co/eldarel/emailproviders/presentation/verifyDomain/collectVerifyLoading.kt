/*
 * Suspends while the flow runs, feeding each verify-loading flag to updateVerifyLoading.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectVerifyLoading(fragment: VerifyDomainFragment) {
    fragment.emailViewModel.verifyMxLoading.collectLatest {
        updateVerifyLoading(fragment, it)
    }
}
