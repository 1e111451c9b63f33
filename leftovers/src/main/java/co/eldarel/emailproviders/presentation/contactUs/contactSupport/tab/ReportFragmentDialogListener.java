/*
 * Forwards a dialog button press to ReportFragment along with the dialog and the pressed-button
 * value. Index 0 runs onOpenSettingsClick, and any other index runs onRationaleConfirmed.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.content.DialogInterface;

public final class ReportFragmentDialogListener implements DialogInterface.OnClickListener {
  public final int caseIndex;

  public final ReportFragment fragment;

  public ReportFragmentDialogListener(ReportFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface param1, int param2) {
    // The order is the reverse of QuestionFragmentDialogListener, where index 0 is the rationale
    // handler; the index a caller passes must match this class.
    switch (caseIndex) {
      case 0: {
        ReportFragment.onOpenSettingsClick(fragment, param1, param2);
        break;
      }
      default: {
        ReportFragment.onRationaleConfirmed(fragment, param1, param2);
        break;
      }
    }
  }
}
