/*
 * Forwards a dialog button press to QuestionFragment with the dialog and the pressed-button value
 * unchanged. Index 0 runs onRationaleDialogConfirmed; every other index runs
 * onDeniedDialogConfirmed.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.content.DialogInterface;

public final class QuestionFragmentDialogListener implements DialogInterface.OnClickListener {
  public final int caseIndex;

  public final QuestionFragment fragment;

  public QuestionFragmentDialogListener(QuestionFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface param1, int param2) {
    // Unknown index values are not rejected; they take the denied-dialog path.
    switch (caseIndex) {
      case 0: {
        QuestionFragment.onRationaleDialogConfirmed(fragment, param1, param2);
        break;
      }
      default: {
        QuestionFragment.onDeniedDialogConfirmed(fragment, param1, param2);
        break;
      }
    }
  }
}
