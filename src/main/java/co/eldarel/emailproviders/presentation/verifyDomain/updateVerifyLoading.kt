/*
 * While loading, the verify button ignores taps, its label turns invisible but keeps its space,
 * and the progress indicator shows; otherwise the reverse, with progress removed.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

import android.view.View

internal fun updateVerifyLoading(fragment: VerifyDomainFragment, loading: Boolean) {
    fragment.viewBinding.btnVerify.isClickable = !loading

    fragment.viewBinding.tvVerifyText.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    fragment.viewBinding.progressVerify.visibility = if (loading) View.VISIBLE else View.GONE
}
