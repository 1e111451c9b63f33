/*
 * Forwards a result callback to ReportFragment: index 0 casts the Object result to a picked image
 * Uri, and every other index unboxes it as a permission grant flag.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.net.Uri;

public final class ReportFragmentResultListener implements g.b_2 {
  public final int caseIndex;

  public final ReportFragment fragment;

  public ReportFragmentResultListener(ReportFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object output) {
    switch (caseIndex) {
      case 0: {
        ReportFragment.onImagePicked(fragment, (Uri) output);
        break;
      }
      default: {
        // A null output throws NullPointerException here when it is unboxed.
        boolean isGranted = (Boolean) output;
        ReportFragment.onPermissionResult(fragment, isGranted);
        break;
      }
    }
  }
}
