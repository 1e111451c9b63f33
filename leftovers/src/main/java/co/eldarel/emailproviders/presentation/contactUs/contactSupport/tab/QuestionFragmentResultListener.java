/*
 * Forwards a result callback to QuestionFragment and interprets the Object result by the index
 * fixed at construction. Index 0 treats it as a picked image Uri; all other indexes treat it as a
 * permission grant flag.
 */
package co.eldarel.emailproviders.presentation.contactUs.contactSupport.tab;

import android.net.Uri;

public final class QuestionFragmentResultListener implements g.b_2 {
  public final int caseIndex;

  public final QuestionFragment fragment;

  public QuestionFragmentResultListener(QuestionFragment fragment, int caseIndex) {
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object output) {
    switch (caseIndex) {
      case 0: {
        QuestionFragment.onImagePicked(fragment, (Uri) output);
        break;
      }
      default: {
        // Unboxing throws NullPointerException on a null output; a (Uri) null cast in case 0 does
        // not throw.
        boolean isGranted = (Boolean) output;
        QuestionFragment.onPermissionResult(fragment, isGranted);
        break;
      }
    }
  }
}
