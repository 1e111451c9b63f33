/*
 * Forwards a result callback to FeedBackFragment and reads the Object result by the index fixed at
 * construction. Index 0 treats it as a picked image Uri; every other index treats it as a
 * permission grant flag.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.net.Uri;

public final class FeedBackFragmentResultListener implements g.b_2 {
  public final int caseIndex;

  public final FeedBackFragment fragment;

  public FeedBackFragmentResultListener(FeedBackFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object output) {
    switch (caseIndex) {
      case 0: {
        FeedBackFragment.onImagePicked(fragment, (Uri) output);
        break;
      }
      default: {
        // A null output throws NullPointerException on unboxing, and a non-Boolean value throws
        // ClassCastException.
        boolean isGranted = (Boolean) output;
        FeedBackFragment.onPermissionResult(fragment, isGranted);
        break;
      }
    }
  }
}
