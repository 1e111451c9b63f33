/*
 * Sends a view click to one of three static ContactFragment handlers, chosen by an index fixed at
 * construction. This lets one listener class serve several buttons while holding the fragment it
 * acts on.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport;

import android.view.View;

public final class ContactFragmentClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final ContactFragment fragment;

  public ContactFragmentClickListener(ContactFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View param1) {
    // Any index other than 0 or 1, negatives included, reaches onFeedbackClick.
    switch (caseIndex) {
      case 0: {
        ContactFragment.onQuestionClick(fragment, param1);
        break;
      }
      case 1: {
        ContactFragment.onReportClick(fragment, param1);
        break;
      }
      default: {
        ContactFragment.onFeedbackClick(fragment, param1);
        break;
      }
    }
  }
}
