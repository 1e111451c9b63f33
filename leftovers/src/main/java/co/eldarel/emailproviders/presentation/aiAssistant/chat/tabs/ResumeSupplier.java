/*
 * Wraps ResumeFragment's two text getters in a Kotlin Function0: index 0 calls getInputText and
 * every other index calls getPromptText, with the call made afresh on each invoke.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import kotlin.jvm.functions.Function0;

// Supplies a value from ResumeFragment selected by index.
public final class ResumeSupplier implements Function0 {
  public final int index;
  public final ResumeFragment fragment;

  public ResumeSupplier(ResumeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return ResumeFragment.getInputText(fragment);
      default:
        return ResumeFragment.getPromptText(fragment);
    }
  }
}
