/*
 * Shows or dismisses the delete-email dialog as a boolean flow emits, keeping at most one dialog
 * in the fragment's deleteEmailDialog field.
 */
package co.eldarel.emailproviders.presentation.history

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryFragmentObserveDeleteEmailDialogClosure1x1(
    private val fragment: HistoryFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The work is posted to the view's message queue, so nothing happens if the fragment has
        // no view at that moment.
        fragment.view?.post {
            if (value) {
                // The null check stops repeated true values from stacking a second dialog.
                if (fragment.deleteEmailDialog == null) {
                    fragment.deleteEmailDialog = DeleteEmailDialog()
                    fragment.deleteEmailDialog?.show(
                        fragment.requireActivity().supportFragmentManager,
                        "CustomDialog",
                    )
                }
            } else {
                // Dismissing and clearing the field lets the next true value create a fresh
                // dialog.
                fragment.deleteEmailDialog?.dismissNow()
                fragment.deleteEmailDialog = null
            }
        }
    }
}
