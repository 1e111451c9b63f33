/*
 * Wraps two NewLetterFragment response handlers as a Kotlin Function1. The index chosen at
 * construction fixes which one each invoke call reaches, and that handler's return value is passed
 * back unchanged.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import kotlin.jvm.functions.Function1;

import co.eldarel.emailproviders.model.ai.EmailResponse;

// Passes an email response to the NewLetterFragment handler selected by index.
public final class NewLetterCallback implements Function1 {
  public final int index;
  public final NewLetterFragment fragment;

  public NewLetterCallback(NewLetterFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object response) {
    // 0 selects onResponseReceived and anything else selects onResponseSaved; the argument is cast
    // to EmailResponse first.
    switch (index) {
      case 0:
        return NewLetterFragment.onResponseReceived(fragment, (EmailResponse) response);
      default:
        return NewLetterFragment.onResponseSaved(fragment, (EmailResponse) response);
    }
  }
}
