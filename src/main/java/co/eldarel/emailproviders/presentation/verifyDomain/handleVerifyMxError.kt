/*
 * Ignores null errors; otherwise, if the fragment has a view, shows the dialog, then clears the
 * error so it is not shown again.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

internal fun handleVerifyMxError(fragment: VerifyDomainFragment, error: String?) {
    error?.let {
        if (fragment.isAdded && fragment.view != null) {
            fragment.showMxErrorDialog()
            fragment.emailViewModel.clearVerifyMxError()
        }
    }
}
