/*
 * Hands an EmailResponse to one of two ResumeFragment handlers through the Kotlin Function1
 * interface and returns that handler's result.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import kotlin.jvm.functions.Function1;

import co.eldarel.emailproviders.model.ai.EmailResponse;

// Passes an email response to the ResumeFragment handler selected by index.
public final class ResumeCallback implements Function1 {
  public final int index;
  public final ResumeFragment fragment;

  public ResumeCallback(ResumeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object response) {
    // Index 0 means onResponseReceived and every other index means onResponseSaved. An argument of
    // another type throws ClassCastException at the cast.
    switch (index) {
      case 0:
        return ResumeFragment.onResponseReceived(fragment, (EmailResponse) response);
      default:
        return ResumeFragment.onResponseSaved(fragment, (EmailResponse) response);
    }
  }
}
