/*
 * Forwards clicks on ReportDialogFragment's buttons to its static handlers, with the constructor
 * id choosing the handler: 0 goes to onSubmitClick, 1 to onNoButtonClick, and any other id to
 * onCloseButtonClick. Each handler receives the fragment and the clicked view.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.report;

import android.view.View;

public final class ReportDialogClickListener implements View.OnClickListener {

    public final ReportDialogFragment fragment;
    public final int clickListenerId;

    public ReportDialogClickListener(ReportDialogFragment fragment, int clickListenerId) {
        this.fragment = fragment;
        this.clickListenerId = clickListenerId;
    }

    @Override
    public final void onClick(View v) {
        switch (clickListenerId) {
            case 0:
                ReportDialogFragment.onSubmitClick(fragment, v);
                break;
            case 1:
                ReportDialogFragment.onNoButtonClick(fragment, v);
                break;
            default:
                ReportDialogFragment.onCloseButtonClick(fragment, v);
                break;
        }
    }
}
