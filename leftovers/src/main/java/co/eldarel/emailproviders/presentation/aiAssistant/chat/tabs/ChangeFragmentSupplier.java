/*
 * Exposes two ChangeFragment getters as a Kotlin Function0, so a caller reads the text at the
 * moment it calls invoke rather than a captured copy.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import kotlin.jvm.functions.Function0;

// Supplies a value from ChangeFragment selected by index.
public final class ChangeFragmentSupplier implements Function0 {
  public final int index;
  public final ChangeFragment fragment;

  public ChangeFragmentSupplier(ChangeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Index 0 reads getInputText, and every other index reads getPromptText.
    switch (index) {
      case 0:
        return ChangeFragment.getInputText(fragment);
      default:
        return ChangeFragment.getPromptText(fragment);
    }
  }
}
