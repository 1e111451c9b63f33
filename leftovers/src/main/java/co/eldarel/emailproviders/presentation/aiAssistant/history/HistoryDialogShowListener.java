/*
 * Runs a fragment-specific routine when a dialog is shown, serving both HistoryDialogFragment and
 * DetailsFragment through one class. The constructor id decides which type the stored
 * BaseDialogFragment is cast to, and the helper object is handed on unchanged together with the
 * fragment and the shown dialog.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.history;

import android.content.DialogInterface;

import b4.h_2;

import co.eldarel.emailproviders.core.BaseDialogFragment;
import co.eldarel.emailproviders.presentation.details.DetailsFragment;

public final class HistoryDialogShowListener implements DialogInterface.OnShowListener {

    public final BaseDialogFragment fragment;
    public final int clickListenerId;
    public final h_2 helper;

    public HistoryDialogShowListener(h_2 helper,BaseDialogFragment fragment, int clickListenerId) {
        this.helper = helper;
        this.fragment = fragment;
        this.clickListenerId = clickListenerId;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Id 0 needs a HistoryDialogFragment and every other id a DetailsFragment; a mismatched
        // pairing throws ClassCastException only once the dialog shows.
        switch (clickListenerId) {
            case 0:
                HistoryDialogFragment instance = (HistoryDialogFragment) fragment;
                HistoryDialogFragment.onDialogShow(helper,instance,dialog);
                break;
            default:
                DetailsFragment instances = (DetailsFragment) fragment;
                DetailsFragment.onDialogShow(helper,instances,dialog);
        }
    }
}
