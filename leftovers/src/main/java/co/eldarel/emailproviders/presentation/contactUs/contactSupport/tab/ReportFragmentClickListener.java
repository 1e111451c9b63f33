/*
 * Sends a click to ReportFragment's close, attach or submit handler, chosen by an index fixed at
 * construction. The fragment and the clicked view are forwarded unchanged to the matching static
 * method.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.view.View;

public final class ReportFragmentClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final ReportFragment fragment;

  public ReportFragmentClickListener(ReportFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View param1) {
    // Any index besides 0 and 1 runs onSubmitClick.
    switch (caseIndex) {
      case 0: {
        ReportFragment.onCloseClick(fragment, param1);
        break;
      }
      case 1: {
        ReportFragment.onAttachClick(fragment, param1);
        break;
      }
      default: {
        ReportFragment.onSubmitClick(fragment, param1);
        break;
      }
    }
  }
}
