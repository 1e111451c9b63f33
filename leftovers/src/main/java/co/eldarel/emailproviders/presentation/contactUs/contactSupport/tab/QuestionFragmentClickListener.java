/*
 * Sends a click to QuestionFragment's close, attach-picture or submit handler, chosen by the index
 * fixed at construction. The fragment and the clicked view are forwarded unchanged to a static
 * method.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.view.View;

public final class QuestionFragmentClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final QuestionFragment fragment;

  public QuestionFragmentClickListener(QuestionFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View param1) {
    // No index is rejected: any value other than 0 or 1 runs onSubmitButtonClicked.
    switch (caseIndex) {
      case 0: {
        QuestionFragment.onCloseButtonClicked(fragment, param1);
        break;
      }
      case 1: {
        QuestionFragment.onAttachPictureClicked(fragment, param1);
        break;
      }
      default: {
        QuestionFragment.onSubmitButtonClicked(fragment, param1);
        break;
      }
    }
  }
}
