/*
 * Routes clicks for six ResumeFragment buttons through a single listener class: the index stored
 * at construction names the static handler, which receives the fragment and the clicked view.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.chat.tabs;

import android.view.View;

// Dispatches a click to the ResumeFragment handler selected by index.
public final class ResumeClickListener implements View.OnClickListener {
  public final int index;
  public final ResumeFragment fragment;

  public ResumeClickListener(ResumeFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 to 4 have their own case, so every remaining value, negative ones too, falls to
    // onBackClick.
    switch (index) {
      case 0:
        ResumeFragment.onGenerateClick(fragment, view);
        return;
      case 1:
        ResumeFragment.onCopyClick(fragment, view);
        return;
      case 2:
        ResumeFragment.onShareClick(fragment, view);
        return;
      case 3:
        ResumeFragment.onClearClick(fragment, view);
        return;
      case 4:
        ResumeFragment.onPasteClick(fragment, view);
        return;
      default:
        ResumeFragment.onBackClick(fragment, view);
        return;
    }
  }
}
