/*
 * Lets several views of HistoryDialogFragment share one click-listener class: the id given at
 * construction picks which of the fragment's four static click handlers receives the fragment and
 * the clicked view.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history;

import android.view.View;

public final class HistoryDialogClickListener implements View.OnClickListener{

    public final HistoryDialogFragment fragment;
    public final int clickListenerId;

    public HistoryDialogClickListener(HistoryDialogFragment fragment, int clickListenerId) {
        this.fragment = fragment;
        this.clickListenerId = clickListenerId;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0, 1 and 2 map to their own handlers; every other id, out-of-range ones included,
        // falls to the fourth.
        switch (clickListenerId) {
            case 0:
                HistoryDialogFragment.onViewCreated$lambda$0(fragment, v);
                break;
            case 1:
                HistoryDialogFragment.onViewCreated$lambda$1(fragment, v);
                break;
            case 2:
                HistoryDialogFragment.onViewCreated$lambda$2(fragment, v);
                break;
            default:
                HistoryDialogFragment.onViewCreated$lambda$3(fragment, v);
                break;
        }
    }
}
