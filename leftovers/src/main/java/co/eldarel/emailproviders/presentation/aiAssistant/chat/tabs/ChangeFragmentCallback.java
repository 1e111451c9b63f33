/*
 * Adapts two ChangeFragment response handlers to Kotlin's Function1 so they can be passed where a
 * lambda is expected, returning whatever the chosen handler returns.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import kotlin.jvm.functions.Function1;

import co.eldarel.emailproviders.model.ai.EmailResponse;

// Passes an email response to the ChangeFragment handler selected by index.
public final class ChangeFragmentCallback implements Function1 {
  public final int index;
  public final ChangeFragment fragment;

  public ChangeFragmentCallback(ChangeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object response) {
    // Index 0 reaches onResponseReceived and any other index reaches onResponseSaved. An argument
    // that is not an EmailResponse fails the cast.
    switch (index) {
      case 0:
        return ChangeFragment.onResponseReceived(fragment, (EmailResponse) response);
      default:
        return ChangeFragment.onResponseSaved(fragment, (EmailResponse) response);
    }
  }
}
