/*
 * Gives callers a Kotlin Function0 that fetches text from NewLetterFragment each time it is
 * invoked: index 0 reads getInputText, and any other index reads getPromptText.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import kotlin.jvm.functions.Function0;

// Supplies a value from NewLetterFragment selected by index.
public final class NewLetterSupplier implements Function0 {
  public final int index;
  public final NewLetterFragment fragment;

  public NewLetterSupplier(NewLetterFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return NewLetterFragment.getInputText(fragment);
      default:
        return NewLetterFragment.getPromptText(fragment);
    }
  }
}
