/*
 * Passes the record, null included, to the fragment only while it has a view.
 */
package co.eldarel.emailproviders.presentation.verifyDomain

internal fun handleMxRecord(fragment: VerifyDomainFragment, it: String?) {
    if (fragment.isAdded && fragment.view != null) {
        fragment.updateMxRecordText(it)
    }
}
