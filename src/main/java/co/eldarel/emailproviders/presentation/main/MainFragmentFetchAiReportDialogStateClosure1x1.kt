/*
 * Collects a Boolean flow and mirrors it onto the report dialog held in the fragment's
 * createReportDialog field, showing it through the activity's fragment manager.
 */
package co.eldarel.emailproviders.presentation.main

import co.eldarel.emailproviders.presentation.aiAssistant.report.ReportDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal class MainFragmentFetchAiReportDialogStateClosure1x1(
    private val mainFragment: MainFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // A repeated true is ignored while a dialog is held, so duplicate emissions do not
            // stack dialogs.
            if (mainFragment.createReportDialog == null) {
                mainFragment.createReportDialog = ReportDialogFragment()
                mainFragment.createReportDialog?.show(
                    mainFragment.requireActivity().supportFragmentManager, "ReportDialog"
                )
            }
        } else {
            mainFragment.createReportDialog?.dismissNow()
            // Clearing the field lets the next true create a new dialog.
            mainFragment.createReportDialog = null
        }
    }
}
