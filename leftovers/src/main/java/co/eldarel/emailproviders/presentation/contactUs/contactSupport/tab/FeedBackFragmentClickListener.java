/*
 * Sends a click to FeedBackFragment's close, attach-picture or submit handler, chosen by the index
 * fixed at construction. The fragment and the clicked view are passed through unchanged.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.view.View;

public final class FeedBackFragmentClickListener implements View.OnClickListener {
  public final int caseIndex;

  public final FeedBackFragment fragment;

  public FeedBackFragmentClickListener(FeedBackFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View param1) {
    // Every index besides 0 and 1 falls to onSubmitClicked, so an unexpected value submits.
    switch (caseIndex) {
      case 0: {
        FeedBackFragment.onCloseClicked(fragment, param1);
        break;
      }
      case 1: {
        FeedBackFragment.onAttachPictureClicked(fragment, param1);
        break;
      }
      default: {
        FeedBackFragment.onSubmitClicked(fragment, param1);
        break;
      }
    }
  }
}
